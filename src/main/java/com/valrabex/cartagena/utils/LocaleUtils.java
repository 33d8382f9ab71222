package com.valrabex.cartagena.utils;

import java.util.Locale;

/**
 * Locale helpers.
 */
public final class LocaleUtils {

    private LocaleUtils() {}

    /**
     * Culture name of the device locale as the WCF services expect it, e.g. "es-ES". A locale
     * without a country gives the language alone, e.g. "es".
     */
    public static String getCulture() {
        Locale locale = Locale.getDefault();
        if (locale.getCountry().isEmpty()) {
            return locale.getLanguage();
        }
        return locale.getLanguage() + "-" + locale.getCountry();
    }
}
