package com.valrabex.cartagena.domain.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * Trips scheduled for a route
 */
public class Schedule {
    private final List<Trip> trips;
    private long routeId;

    /**
     * Create a new schedule for a specific route
     * @param routeId Id of the route
     */
    public Schedule(long routeId) {
        this.routeId = routeId;
        trips = new ArrayList<>();
    }

    public void add(Trip trip) {
        trips.add(trip);
    }

    public List<Trip> getTrips() {
        return trips;
    }

    /**
     * Returns the id of the route
     * @return Id of the route
     */
    public long getRouteId() {
        return routeId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }
 }
