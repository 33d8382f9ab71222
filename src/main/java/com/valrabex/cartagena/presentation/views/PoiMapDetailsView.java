package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Poi;
import com.valrabex.cartagena.presentation.utils.HowToArriveHelper;
import com.valrabex.cartagena.presentation.utils.StreetViewHelper;

import javax.inject.Inject;

/**
 * Panel over the tourist places map with the selected point of interest: its type icon, name and
 * details, the name in the given colour. Its buttons hand the position to Street View and to
 * walking directions. The helpers are injected by the activity (BaseActivity.inject), so
 * TouristPlacesModule lists this class.
 */
public class PoiMapDetailsView extends LinearLayout {

    @Inject StreetViewHelper streetView;
    @Inject HowToArriveHelper howToArrive;

    private final ImageView iconView;
    private final TextView nameView;
    private final TextView infoView;
    private Poi poi;

    public PoiMapDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.map_element_details, this, true);

        iconView = (ImageView) findViewById(R.id.map_element_icon);
        nameView = (TextView) findViewById(R.id.map_element_name);
        infoView = (TextView) findViewById(R.id.map_element_info);
        findViewById(R.id.map_element_street_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                streetView.showInStreetView(poi.getLatitude(), poi.getLongitude());
            }
        });
        findViewById(R.id.map_element_walking).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                howToArrive.showHowToArriveWalking(poi.getLatitude(), poi.getLongitude());
            }
        });
    }

    /** Shows the panel with the given point of interest and icon, the name in the given colour. */
    public void setPoi(Poi poi, int color, int iconResId) {
        this.poi = poi;
        iconView.setImageResource(iconResId);
        nameView.setText(poi.getName());
        nameView.setTextColor(color);
        infoView.setText(poi.getAllDetails());
        setVisibility(VISIBLE);
    }

    /** Hides the panel. */
    public void clearPoi() {
        poi = null;
        setVisibility(GONE);
    }
}
