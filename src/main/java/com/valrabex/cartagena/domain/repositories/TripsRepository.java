package com.valrabex.cartagena.domain.repositories;

import com.valrabex.cartagena.domain.entities.Schedule;

import rx.Observable;

/**
 * Defines which operations are going to be performed over the trips.
 */
public interface TripsRepository {

	void refresh();

	/**
	 * Returns synchronously, unlike getScheduleObservable below.
	 */
	Schedule retrieveStoredSchedule(long routeId);

	Observable<Schedule> getScheduleObservable(long routeId);

}
