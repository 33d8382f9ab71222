package com.valrabex.cartagena.domain.repositories;

import com.valrabex.cartagena.domain.entities.Operator;

import java.util.List;

/**
 * Defines which operations are going to be performed over the operators.
 */
public interface OperatorsRepository {

	List<Operator> retrieveOperators();

	/**
	 * Ids of the operators with the given names.
	 */
	List<Number> getOperatorIds(List<String> operatorNames);

	/**
	 * Ids of all the operators.
	 */
	List<Number> getOperatorIds();

}
