package com.valrabex.cartagena.utils;

/** Central repository of tags for use in logging. */
public final class LogTags {

    /**
     * These tags are not final and can be reassigned from anywhere.
     */
    public static String TOPOLOGY         = "TOPOLOGY";
    public static String LOCAL_STORAGE    = "LOCAL_STORAGE";


    private LogTags() {}
}
