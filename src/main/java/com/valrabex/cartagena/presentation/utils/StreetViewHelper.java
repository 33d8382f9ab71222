package com.valrabex.cartagena.presentation.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Hands a position to the Street View viewer of the device's maps app.
 */
public class StreetViewHelper {

    private final Activity activity;

    @Inject
    public StreetViewHelper(Activity activity) {
        this.activity = activity;
    }

    public void showInStreetView(double latitude, double longitude) {
        // Locale.US keeps the decimal point, whatever the device language.
        Uri uri = Uri.parse(String.format(Locale.US, "google.streetview:cbll=%f,%f", latitude, longitude));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
