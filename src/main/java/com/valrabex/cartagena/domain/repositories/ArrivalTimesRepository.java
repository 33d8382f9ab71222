package com.valrabex.cartagena.domain.repositories;

import com.valrabex.cartagena.domain.entities.ArrivalTime;
import com.valrabex.cartagena.domain.entities.Stop;

import java.util.List;

/**
 * Defines which operations are going to be performed over the arrival times.
 */
public interface ArrivalTimesRepository {

	/**
	 * Results are also posted in an ArrivalTimesUpdatedEvent.
	 */
	List<ArrivalTime> retrieveArrivalTimes(Stop stop);

}
