package com.valrabex.cartagena.utils;

import android.graphics.Color;

/**
 * Presentation helpers.
 */
public final class PresentationUtils {

    /**
     * Perceived brightness (0-255) from which a background counts as light.
     */
    private static final int LIGHT_BRIGHTNESS = 128;

    private PresentationUtils() {}

    /**
     * Text colour readable on the given background colour: black on light colours, white on dark
     * ones. The alpha of the background is ignored.
     */
    public static int getTextColor(int backgroundColor) {
        int brightness = (Color.red(backgroundColor) * 299 + Color.green(backgroundColor) * 587
                + Color.blue(backgroundColor) * 114) / 1000;
        return brightness >= LIGHT_BRIGHTNESS ? Color.BLACK : Color.WHITE;
    }
}
