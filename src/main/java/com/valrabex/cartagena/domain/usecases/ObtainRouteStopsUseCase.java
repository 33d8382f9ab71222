package com.valrabex.cartagena.domain.usecases;

public interface ObtainRouteStopsUseCase {

    /**
     * Results arrive in a StopsByRouteUpdatedEvent carrying the route id.
     */
    void getStops(long routeId);
}
