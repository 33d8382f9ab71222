package com.valrabex.cartagena.domain.usecases;

public interface ObtainStopsUseCase {

    /**
     * Results arrive in a StopsUpdatedEvent.
     */
    void getStops();
}
