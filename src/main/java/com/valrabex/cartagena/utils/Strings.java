package com.valrabex.cartagena.utils;

/**
 * String helpers.
 */
public final class Strings {

    private Strings() {}

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
