/*
 * Stand-in for Google Play services, which these machines lack: only the members the app calls,
 * with no map drawing.
 */
package com.google.android.gms.maps.model;

/**
 * A marker icon; the stand-in draws nothing, so it holds nothing.
 */
public final class BitmapDescriptor {

    BitmapDescriptor() {}
}
