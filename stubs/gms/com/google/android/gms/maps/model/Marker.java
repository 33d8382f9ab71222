/*
 * Stand-in for Google Play services, which these machines lack: only the members the app calls,
 * with no map drawing.
 */
package com.google.android.gms.maps.model;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A marker keeps the options it was added with; identity is the instance, as with the real one.
 */
public final class Marker {

    private static final AtomicInteger sNextId = new AtomicInteger();

    private final String mId;
    private LatLng mPosition;
    private String mTitle;
    private BitmapDescriptor mIcon;
    private float mAlpha = 1.0f;

    /**
     * Built by GoogleMap.addMarker.
     */
    public Marker(MarkerOptions options) {
        mId = "m" + sNextId.getAndIncrement();
        mPosition = options.getPosition();
        mTitle = options.getTitle();
        mIcon = options.getIcon();
    }

    public String getId() {
        return mId;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public void setAlpha(float alpha) {
        mAlpha = alpha;
    }

    public float getAlpha() {
        return mAlpha;
    }
}
