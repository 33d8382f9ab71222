package com.valrabex.cartagena.domain.repositories;

/**
 * Defines which operations are going to be performed over the stops of each route.
 */
public interface RouteStopsRepository {

	void refresh(int newVersion);

}
