package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

import com.valrabex.cartagena.domain.entities.DistanceStop;
import com.valrabex.cartagena.domain.entities.Stop;

/**
 * Panel over the nearby stops map with the selected stop and its distance, its icon in the given
 * colour. NearbyStopsModule lists this class.
 */
public class NearbyStopMapDetailsView extends MapElementDetailsView {

    public NearbyStopMapDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the panel with the given stop and distance, its icon in the given colour. */
    public void setStop(DistanceStop distanceStop, int color) {
        Stop stop = distanceStop.getStop();
        // The default icon is a plain shape, so the colour fills it.
        iconView.setColorFilter(color);
        // Code and distance, for example "1234 - 350 m".
        show(stop.getName(), String.format("%s - %d m", stop.getCode(), distanceStop.getMeters()),
                stop.getLatitude(), stop.getLongitude());
    }

    /** Hides the panel. */
    public void clearStop() {
        setVisibility(GONE);
    }
}
