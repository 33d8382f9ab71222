package com.valrabex.cartagena.domain.repositories;

import com.valrabex.cartagena.domain.entities.Route;

import java.util.List;

/**
 * Defines which operations are going to be performed over the routes.
 */
public interface RoutesRepository {

	/**
	 * Takes an int line id while the other methods take long ones.
	 */
	void refresh(int lineId);

	List<Route> retrieveRoutes(long lineId);

	Route retrieveRoute(long routeId);

	/**
	 * Time is per line, in milliseconds as passed to notifyScheduleUpdate.
	 */
	long getLastScheduleUpdate(long lineId);

	void notifyScheduleUpdate(long lineId, long updateMillis);

}
