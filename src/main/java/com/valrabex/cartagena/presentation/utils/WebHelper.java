package com.valrabex.cartagena.presentation.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valrabex.cartagena.utils.AppConfig;

/**
 * Opens web pages outside the app. It cannot be instantiated.
 */
public final class WebHelper {

    private WebHelper() {}

    /** Opens AppConfig.WEB_URL in the browser. */
    public static void openCartagenaWebInBrowser(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.WEB_URL));
        context.startActivity(intent);
    }
}
