package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.presentation.utils.HowToArriveHelper;
import com.valrabex.cartagena.presentation.utils.StreetViewHelper;

import javax.inject.Inject;

/**
 * Panel over the route map with the stop selected on it, its icon in the line colour. Its buttons
 * hand the stop's position to Street View and to walking directions. The helpers are injected by
 * the activity (BaseActivity.inject), so RouteInformationModule lists this class.
 */
public class StopMapDetailsView extends LinearLayout {

    @Inject StreetViewHelper streetView;
    @Inject HowToArriveHelper howToArrive;

    private final ImageView iconView;
    private final TextView nameView;
    private final TextView infoView;
    private Stop stop;

    public StopMapDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.map_element_details, this, true);

        iconView = (ImageView) findViewById(R.id.map_element_icon);
        nameView = (TextView) findViewById(R.id.map_element_name);
        infoView = (TextView) findViewById(R.id.map_element_info);
        findViewById(R.id.map_element_street_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                streetView.showInStreetView(stop.getLatitude(), stop.getLongitude());
            }
        });
        findViewById(R.id.map_element_walking).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                howToArrive.showHowToArriveWalking(stop.getLatitude(), stop.getLongitude());
            }
        });
    }

    /** Shows the panel with the given stop, its icon in the given colour. */
    public void setStop(Stop stop, int color) {
        this.stop = stop;
        nameView.setText(stop.getName());
        infoView.setText(stop.getCode());
        // The default icon is a plain shape, so the colour fills it.
        iconView.setColorFilter(color);
        setVisibility(VISIBLE);
    }

    /** Hides the panel. */
    public void clearStop() {
        stop = null;
        setVisibility(GONE);
    }
}
