package com.valrabex.cartagena.domain.events;

import com.valrabex.cartagena.domain.entities.Stop;

import java.util.List;

public class StopsByRouteUpdatedEvent {

    private final long mRouteId;

    private final List<Stop> mStops;

    /**
     * Pairs the stops with the route id they were read for.
     */
    public StopsByRouteUpdatedEvent(long routeId, List<Stop> stops) {
        mRouteId = routeId;
        mStops = stops;
    }

    public long getRouteId() {
        return mRouteId;
    }

    public List<Stop> getStops() {
        return mStops;
    }

}
