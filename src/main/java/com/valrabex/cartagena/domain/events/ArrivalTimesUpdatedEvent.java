package com.valrabex.cartagena.domain.events;

import com.valrabex.cartagena.domain.entities.ArrivalTime;
import com.valrabex.cartagena.domain.entities.Stop;

import java.util.List;

public class ArrivalTimesUpdatedEvent {

	/**
	 * 	The time in which the info was obtained
	 */
	private final Long updateTime;

	/**
	 * Stop related to this arrival times
	 */
	private final Stop stop;

	/**
	 * Arrival times for the stop
	 */
	private final List<ArrivalTime> arrivalTimes;

	/**
	 * Takes a primitive long but stores it boxed, so getUpdateTime never returns null for events
	 * built here.
	 */
	public ArrivalTimesUpdatedEvent(long updateTime, Stop stop, List<ArrivalTime> arrivalTimes) {
		this.updateTime = updateTime;
		this.stop = stop;
		// The list reference is kept as given, not copied.
		this.arrivalTimes = arrivalTimes;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public Stop getStop() {
		return stop;
	}

	public List<ArrivalTime> getArrivalTimes() {
		return arrivalTimes;
	}
}
