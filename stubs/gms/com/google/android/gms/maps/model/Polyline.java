/*
 * Stand-in for Google Play services, which these machines lack: only the members the app calls,
 * with no map drawing.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A polyline keeps a copy of the points it was added with.
 */
public final class Polyline {

    private final List<LatLng> mPoints;
    private final int mColor;

    /**
     * Built by GoogleMap.addPolyline.
     */
    public Polyline(PolylineOptions options) {
        mPoints = new ArrayList<>(options.getPoints());
        mColor = options.getColor();
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public int getColor() {
        return mColor;
    }
}
