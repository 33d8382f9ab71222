/*
 * Event carrying the bus lines list that ObtainLinesUseCaseJob posts after each repository read;
 * the list is stored as passed.
 */
package com.valrabex.cartagena.domain.events;

import com.valrabex.cartagena.domain.entities.BusLine;

import java.util.List;

public class BusLinesListUpdatedEvent {

	private final List<BusLine> mBusLines;

	public BusLinesListUpdatedEvent(List<BusLine> busLines) {
        mBusLines = busLines;
	}

    public List<BusLine> getBusLines(){
        return this.mBusLines;
    }

}
