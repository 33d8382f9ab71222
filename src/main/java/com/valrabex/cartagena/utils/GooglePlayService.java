/*
 * Asks GoogleApiAvailability whether Play services are usable for the given activity and packs the
 * answer in a GooglePlayServiceResult. When they are unavailable but the problem is
 * user-resolvable, an error dialog with request code 9000 is attached.
 */
package com.valrabex.cartagena.utils;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public final class GooglePlayService {

    private static final int RESOLUTION_REQUEST = 9000;

    private GooglePlayService() {}

    public static GooglePlayServiceResult checkPlayServices(Activity context) {
        GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
        int resultCode = googleApi.isGooglePlayServicesAvailable(context);
        GooglePlayServiceResult.Builder builder = GooglePlayServiceResult.newBuilder();
        if (resultCode != ConnectionResult.SUCCESS) {
            builder.isAvailable(false);
            if (googleApi.isUserResolvableError(resultCode)) {
                // The dialog is only built here; the caller must show it, and its outcome comes
                // back with request code 9000.
                builder.resultDialog(
                        googleApi.getErrorDialog(context, resultCode, RESOLUTION_REQUEST));
            }
        } else {
            builder.isAvailable(true);
        }
        return builder.build();
    }
}
