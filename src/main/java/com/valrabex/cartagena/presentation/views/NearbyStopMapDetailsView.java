package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.DistanceStop;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.presentation.utils.HowToArriveHelper;
import com.valrabex.cartagena.presentation.utils.StreetViewHelper;

import javax.inject.Inject;

/**
 * Panel over the nearby stops map with the selected stop and its distance, its icon in the given
 * colour. Its buttons hand the stop's position to Street View and to walking directions. The
 * helpers are injected by the activity (BaseActivity.inject), so NearbyStopsModule lists this
 * class.
 */
public class NearbyStopMapDetailsView extends LinearLayout {

    @Inject StreetViewHelper streetView;
    @Inject HowToArriveHelper howToArrive;

    private final ImageView iconView;
    private final TextView nameView;
    private final TextView infoView;
    private Stop stop;

    public NearbyStopMapDetailsView(Context context, AttributeSet attrs) {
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

    /** Shows the panel with the given stop and distance, its icon in the given colour. */
    public void setStop(DistanceStop distanceStop, int color) {
        this.stop = distanceStop.getStop();
        nameView.setText(stop.getName());
        // Code and distance, for example "1234 - 350 m".
        infoView.setText(String.format("%s - %d m", stop.getCode(), distanceStop.getMeters()));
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
