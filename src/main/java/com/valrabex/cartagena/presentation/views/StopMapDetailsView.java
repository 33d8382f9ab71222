package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

import com.valrabex.cartagena.domain.entities.Stop;

/**
 * Panel over the route map with the stop selected on it, its icon in the line colour.
 * RouteInformationModule lists this class.
 */
public class StopMapDetailsView extends MapElementDetailsView {

    public StopMapDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the panel with the given stop, its icon in the given colour. */
    public void setStop(Stop stop, int color) {
        // The default icon is a plain shape, so the colour fills it.
        iconView.setColorFilter(color);
        show(stop.getName(), stop.getCode(), stop.getLatitude(), stop.getLongitude());
    }

    /** Hides the panel. */
    public void clearStop() {
        setVisibility(GONE);
    }
}
