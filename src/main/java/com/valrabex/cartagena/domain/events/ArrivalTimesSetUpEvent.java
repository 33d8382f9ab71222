/*
 * Event holding only the stop whose arrival times were set up, kept as passed.
 */
package com.valrabex.cartagena.domain.events;

import com.valrabex.cartagena.domain.entities.Stop;

public class ArrivalTimesSetUpEvent {

	private final Stop mStop;

	public ArrivalTimesSetUpEvent(Stop stop) {
		mStop = stop;
	}

	public Stop getStop() {
		return mStop;
	}

}
