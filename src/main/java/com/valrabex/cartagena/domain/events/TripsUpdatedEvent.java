/*
 * Event wrapping a list of trips; the list is stored and returned as the same reference.
 */
package com.valrabex.cartagena.domain.events;

import com.valrabex.cartagena.domain.entities.Trip;

import java.util.List;

public class TripsUpdatedEvent {

	private final List<Trip> mTrips;

    public TripsUpdatedEvent(List<Trip> tripsList) {
        mTrips = tripsList;
	}

    public List<Trip> getTrips(){
        return this.mTrips;
    }

}
