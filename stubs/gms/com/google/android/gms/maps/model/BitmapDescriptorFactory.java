/*
 * Stand-in for Google Play services, which these machines lack: only the members the app calls,
 * with no map drawing.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    public static final float HUE_RED = 0.0f;
    public static final float HUE_YELLOW = 60.0f;

    private BitmapDescriptorFactory() {}

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
