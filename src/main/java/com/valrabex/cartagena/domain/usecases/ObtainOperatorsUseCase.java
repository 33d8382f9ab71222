package com.valrabex.cartagena.domain.usecases;

public interface ObtainOperatorsUseCase {

    /**
     * Results arrive in an OperatorsUpdatedEvent.
     */
    void getOperators();
}
