package com.valrabex.cartagena.utils;

import android.graphics.Color;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The rules of the utilities that the jobs rest on.
 */
public class UtilsTest {

    /**
     * Arrival times read the milliseconds as they are; trip times add the offset's hours.
     */
    @Test
    public void wcfDatesWithAndWithoutOffset() {
        assertEquals(1412096235757L, DateUtils.wcfDateToLong("/Date(1412096235757)/"));
        assertEquals(1412096235757L, DateUtils.wcfDateToLong("/Date(1412096235757+0200)/"));
        assertEquals(1412096235757L + 2 * DateUtils.MILLIS_PER_HOUR,
                DateUtils.wcfDateWithTimeZoneToLong("/Date(1412096235757+0200)/"));
        assertEquals(1412096235757L - 5 * DateUtils.MILLIS_PER_HOUR,
                DateUtils.wcfDateWithTimeZoneToLong("/Date(1412096235757-0500)/"));
    }

    /**
     * Nearby stops compare the result with a radius in metres.
     */
    @Test
    public void distanceIsInMetresAndSymmetric() {
        // One degree along a meridian: 6371000 m * PI / 180.
        assertEquals(111195, DistanceUtils.calculateDistance(0, 0, 1, 0), 1);
        // Seville (Plaza Nueva) to Dos Hermanas (town hall): about 13.5 km.
        double there = DistanceUtils.calculateDistance(37.3891, -5.9957, 37.2830, -5.9208);
        double back = DistanceUtils.calculateDistance(37.2830, -5.9208, 37.3891, -5.9957);
        assertEquals(13530, there, 100);
        assertEquals(there, back, 1e-6);
        assertEquals(0, DistanceUtils.calculateDistance(37.3891, -5.9957, 37.3891, -5.9957), 1e-9);
    }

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
