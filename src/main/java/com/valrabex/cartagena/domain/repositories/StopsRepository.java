package com.valrabex.cartagena.domain.repositories;

import com.valrabex.cartagena.domain.entities.DistanceStop;
import com.valrabex.cartagena.domain.entities.Stop;

import java.util.List;

import rx.Observable;

/**
 * Defines which operations are going to be performed over the stops.
 */
public interface StopsRepository {

	void refresh(int lineId);

	/**
	 * Stops for one route; the overload below takes no route.
	 */
	List<Stop> retrieveStops(long routeId);

	List<Stop> retrieveStops();

	Stop retrieveStop(long stopId);

	/**
	 * Same query as retrieveNearbyStops, but emits one list instead of one item per stop.
	 */
	Observable<List<DistanceStop>> retrieveListNearbyStops(int radiusInMeters, double latitude, double longitude);

	/**
	 * Radius is in metres; emits each nearby stop as a separate item.
	 */
	Observable<DistanceStop> retrieveNearbyStops(int radiusInMeters, double latitude, double longitude);

}
