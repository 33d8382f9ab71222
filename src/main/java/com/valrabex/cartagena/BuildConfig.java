package com.valrabex.cartagena;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.valrabex.casalbus";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "casal";
    public static final int VERSION_CODE = 47047;
    public static final String VERSION_NAME = "1.0.2";
    public static final String SAEBUS_ENDPOINT = "https://api.transit.example:4444/";
    public static final String BUILD_TIME = "2017-07-12T13:59Z";
    public static final String SVN_REV = "36847";
}
