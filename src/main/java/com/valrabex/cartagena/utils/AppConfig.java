/*
 * Holds app-wide settings: the map centre and zoom, feature switches, search radii, limits, an
 * operator id and two web addresses. MAP_CENTER is a LatLng object, so it is assigned in the
 * static block, which runs once when the class is first loaded.
 */
package com.valrabex.cartagena.utils;

import com.google.android.gms.maps.model.LatLng;

public final class AppConfig {

    public static final LatLng MAP_CENTER;
    public static final float MAP_DEFAULT_ZOOM = 10f;
    public static final boolean SHOW_THEORETICAL_TIMES = false;
    public static final int NEARBY_STOPS_RADIUS_METRES = 1000;
    public static final int RESTART_WAITING_MINUTES = 10;
    public static final int TIMES_LIMIT = 30;
    public static final String PLACES_API_COUNTRY = "es";
    public static final int PLACES_API_RADIUS_KM = 60;
    public static final boolean IS_DIRECTIONS_ACTIVE = false;
    public static final boolean SERVER_SUPPORTS_UTC_IN_KEYS = false;
    public static final boolean IS_OFFLINE_MODE_ACTIVE = false;
    public static final boolean IS_LINES_FILTER_ACTIVE = false;
    public static final int OPERATOR_ID = 5;
    /**
     * Unlike the other fields here, this and WEB_URL are not final, so any code can reassign them
     * at runtime.
     */
    public static String NEWS_URL = "http://www.operator.example/";
    public static String WEB_URL = "http://www.operator.example/";

    private AppConfig() {}

    static {
            MAP_CENTER = new LatLng(37.27440, -5.8394);
    }


}
