package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.util.AttributeSet;

import com.valrabex.cartagena.domain.entities.Poi;

/**
 * Panel over the tourist places map with the selected point of interest: its type icon, name and
 * details, the name in the given colour. TouristPlacesModule lists this class.
 */
public class PoiMapDetailsView extends MapElementDetailsView {

    public PoiMapDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the panel with the given point of interest and icon, the name in the given colour. */
    public void setPoi(Poi poi, int color, int iconResId) {
        iconView.setImageResource(iconResId);
        nameView.setTextColor(color);
        show(poi.getName(), poi.getAllDetails(), poi.getLatitude(), poi.getLongitude());
    }

    /** Hides the panel. */
    public void clearPoi() {
        setVisibility(GONE);
    }
}
