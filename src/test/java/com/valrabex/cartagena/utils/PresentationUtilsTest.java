package com.valrabex.cartagena.utils;

import android.graphics.Color;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PresentationUtilsTest {

    /**
     * Line codes are written on the line's colour and must stay readable.
     */
    @Test
    public void textIsBlackOnLightAndWhiteOnDarkLineColours() {
        assertEquals(Color.BLACK, PresentationUtils.getTextColor(Color.WHITE));
        assertEquals(Color.BLACK, PresentationUtils.getTextColor(0xFFFFEB3B)); // yellow
        assertEquals(Color.WHITE, PresentationUtils.getTextColor(Color.BLACK));
        assertEquals(Color.WHITE, PresentationUtils.getTextColor(0xFF0D47A1)); // dark blue
        assertEquals(Color.WHITE, PresentationUtils.getTextColor(0xFFD32F2F)); // red
    }
}
