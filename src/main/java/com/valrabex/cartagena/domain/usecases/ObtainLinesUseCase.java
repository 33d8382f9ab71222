package com.valrabex.cartagena.domain.usecases;

public interface ObtainLinesUseCase {

    /**
     * Results arrive in a BusLinesListUpdatedEvent.
     */
    void getBusLines();
}
