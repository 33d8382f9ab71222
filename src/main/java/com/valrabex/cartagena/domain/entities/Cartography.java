/*
 * Holds a version number, which is 0 until it is set, and an ordered list of coordinate points
 * built with add.
 */
package com.valrabex.cartagena.domain.entities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class Cartography {

    private int version;
    private final List<Location> points;

    public Cartography() {
        version=0;
        points = new ArrayList<>();
    }

    public void add(double latitude, double longitude) {
        points.add(new Location(latitude, longitude));
    }

    /**
     * The enumeration walks the live list, so adding points while it is in use can make it throw
     * ConcurrentModificationException.
     */
    public Enumeration<Location> getPoints() {
        return Collections.enumeration(points);
    }

    public int getVersion() {
        return version;
    }

    public void setVersion (int version){
        this.version=version;
    }
}
