/*
 * Declares a single void, argument-free call for obtaining trips.
 */
package com.valrabex.cartagena.domain.usecases;

public interface ObtainTripsUseCase {

    void getTrips();
}
