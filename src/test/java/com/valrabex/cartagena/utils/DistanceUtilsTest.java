package com.valrabex.cartagena.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DistanceUtilsTest {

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
}
