package com.valrabex.cartagena.domain.usecases;

public interface ObtainRoutesUseCase {

    /**
     * Results arrive in a RoutesListUpdatedEvent carrying the line id.
     */
    void getRoutes(long lineId);
}
