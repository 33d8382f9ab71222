/*
 * Answers operator reads by passing each call unchanged to the injected local storage. Nothing is
 * kept in memory here, so results reflect the database at call time.
 */
package com.valrabex.cartagena.data.cache;

import com.valrabex.cartagena.data.local.OperatorsLocalStorage;
import com.valrabex.cartagena.domain.entities.Operator;
import com.valrabex.cartagena.domain.repositories.OperatorsRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Operators cache (implements repository). Reads go to local storage only.
 */
public class OperatorsCache implements OperatorsRepository {

    /**
     * Filled by injection; every method fails with a NullPointerException until then.
     */
    @Inject
    transient OperatorsLocalStorage mLocalStorage;

    @Override
    public List<Operator> retrieveOperators() {
        return mLocalStorage.retrieveOperators();
    }

    @Override
    public List<Number> getOperatorIds(List<String> operatorNames) {
        return mLocalStorage.getOperatorIds(operatorNames);
    }

    @Override
    public List<Number> getOperatorIds() {
        return mLocalStorage.getOperatorIds();
    }

}
