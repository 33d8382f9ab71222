package com.valrabex.cartagena.domain.entities;

/**
 * A point given by latitude and longitude. Its text form, "latitude,longitude" written with
 * Double.toString, does not depend on the device locale and is read back by parse.
 */
public class Location {

    public final double latitude;
    public final double longitude;

    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads the text written by toString.
     */
    public static Location parse(String location) {
        String[] parts = location.split(",");
        return new Location(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
    }

    @Override
    public String toString() {
        return Double.toString(latitude) + "," + Double.toString(longitude);
    }
}
