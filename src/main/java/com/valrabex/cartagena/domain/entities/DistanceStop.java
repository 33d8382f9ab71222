/*
 * Pairs a Stop with a distance in meters and orders instances by that distance, so sorting puts
 * the nearest first.
 */
package com.valrabex.cartagena.domain.entities;

public class DistanceStop implements Comparable {

    private final Stop stop;
    private final int meters;

    public DistanceStop(Stop stop, int meters) {
        this.stop = stop;
        this.meters = meters;
    }

    public Stop getStop() {
        return stop;
    }

    public int getMeters() {
        return meters;
    }

    @Override
    public int compareTo(Object another) {
        // Comparing with anything other than a DistanceStop throws ClassCastException.
        DistanceStop ds = (DistanceStop)another;
        return ((Integer)this.getMeters()).compareTo(ds.getMeters());
    }

}
