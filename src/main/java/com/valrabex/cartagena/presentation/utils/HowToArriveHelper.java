package com.valrabex.cartagena.presentation.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Hands a route to the device's maps app: walking, or by public transport. Without an origin the
 * maps app starts from the current position. Coordinates are written with Locale.US, so they keep
 * the decimal point whatever the device language.
 */
public class HowToArriveHelper {

    private static final String DIRECTIONS_URI = "http://maps.google.com/maps?";
    private static final String WALKING = "w";
    private static final String PUBLIC_TRANSPORT = "r";

    private final Activity activity;

    @Inject
    public HowToArriveHelper(Activity activity) {
        this.activity = activity;
    }

    public void showHowToArriveWalking(double latitude, double longitude) {
        showDirections(String.format(Locale.US, "daddr=%f,%f&dirflg=%s",
                latitude, longitude, WALKING));
    }

    public void showHowToArrivePublicTransport(double toLatitude, double toLongitude) {
        showDirections(String.format(Locale.US, "daddr=%f,%f&dirflg=%s",
                toLatitude, toLongitude, PUBLIC_TRANSPORT));
    }

    public void showHowToArrivePublicTransport(double fromLatitude, double fromLongitude,
                                               double toLatitude, double toLongitude) {
        showDirections(String.format(Locale.US, "saddr=%f,%f&daddr=%f,%f&dirflg=%s",
                fromLatitude, fromLongitude, toLatitude, toLongitude, PUBLIC_TRANSPORT));
    }

    private void showDirections(String query) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(DIRECTIONS_URI + query));
        activity.startActivity(intent);
    }
}
