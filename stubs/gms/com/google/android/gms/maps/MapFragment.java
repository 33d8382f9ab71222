/*
 * Stand-in for Google Play services, which these machines lack: only the members the app calls,
 * with no map drawing.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A plain fragment with an empty view, holding one GoogleMap stand-in.
 */
public class MapFragment extends Fragment {

    private final GoogleMap mMap = new GoogleMap();

    public MapFragment() {}

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * Hands the map to the callback later on the main thread, then reports the first camera
     * change.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(mMap);
                mMap.onLaidOut();
            }
        });
    }

    /** Test hook: the map this fragment hands to getMapAsync callbacks. */
    public GoogleMap getMapForTesting() {
        return mMap;
    }
}
