package com.valrabex.cartagena.utils;

/**
 * Distance helpers.
 */
public final class DistanceUtils {

    /**
     * Mean radius of the Earth in metres.
     */
    private static final double EARTH_RADIUS_METRES = 6371000;

    private DistanceUtils() {}

    /**
     * Great-circle (haversine) distance in metres between two points given in degrees. The result
     * does not depend on the order of the points.
     */
    public static double calculateDistance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METRES * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
