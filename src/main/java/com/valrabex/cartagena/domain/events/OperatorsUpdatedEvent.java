/*
 * Event ObtainOperatorsUseCaseJob posts with the operators its repository returned; the list is
 * kept as given, not copied.
 */
package com.valrabex.cartagena.domain.events;

import com.valrabex.cartagena.domain.entities.Operator;

import java.util.List;

public class OperatorsUpdatedEvent {

	private final List<Operator> mOperators;

    public OperatorsUpdatedEvent(List<Operator> operatorsList) {
        mOperators = operatorsList;
	}

    public List<Operator> getOperators() {
        return this.mOperators;
    }
}
