/*
 * Reports whether a name is among the entries at the root of the app's assets. It lists that root
 * once and caches the names in a static field for all later calls.
 */
package com.valrabex.cartagena.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Helper for accessing application assets.
 */
public final class AssetsUtils {

    private static List<String> assetNames = null;

    private AssetsUtils() {}

    public static boolean checkIfInAssets(Context context, String fileName){
        if(assetNames == null) {
            AssetManager am = context.getAssets();
            try {
                assetNames = Arrays.asList(am.list(""));
            } catch (IOException e) {
            }
        }

        // The match is exact and case-sensitive, and covers only root entries, so a path into a
        // subfolder never matches.
        return assetNames.contains(fileName);
    }

}
