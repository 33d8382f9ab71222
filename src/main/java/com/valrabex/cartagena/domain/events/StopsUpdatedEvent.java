package com.valrabex.cartagena.domain.events;

import com.valrabex.cartagena.domain.entities.Stop;

import java.util.List;

public class StopsUpdatedEvent {

    private final List<Stop> mStops;

    /**
     * Keeps the caller's list reference; changes to it show through getStops.
     */
    public StopsUpdatedEvent(List<Stop> stops) {
        mStops = stops;
    }

    public List<Stop> getStops() {
        return mStops;
    }

}
