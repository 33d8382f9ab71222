package com.valrabex.cartagena.domain.entities;

/**
 * A scheduled trip of a route.
 */
public class Trip {

    private long routeId;
    private long tripId;
    /**
     * Departure time in epoch milliseconds.
     */
    private long dateTime;

    public Trip() {
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }

    public void setTripId(Long tripId) {
        this.tripId = tripId;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }
}
