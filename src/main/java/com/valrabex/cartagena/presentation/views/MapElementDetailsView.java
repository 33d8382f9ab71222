package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.utils.HowToArriveHelper;
import com.valrabex.cartagena.presentation.utils.StreetViewHelper;

import javax.inject.Inject;

/**
 * Panel over a map with the element selected on it: icon, name and a line of details. Its buttons
 * hand the element's position to Street View and to walking directions. The helpers are injected
 * by the activity (BaseActivity.inject), so the screen's module lists each subclass.
 */
public abstract class MapElementDetailsView extends LinearLayout {

    @Inject StreetViewHelper streetView;
    @Inject HowToArriveHelper howToArrive;

    protected final ImageView iconView;
    protected final TextView nameView;
    private final TextView infoView;
    private double latitude;
    private double longitude;

    public MapElementDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.map_element_details, this, true);

        iconView = (ImageView) findViewById(R.id.map_element_icon);
        nameView = (TextView) findViewById(R.id.map_element_name);
        infoView = (TextView) findViewById(R.id.map_element_info);
        findViewById(R.id.map_element_street_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                streetView.showInStreetView(latitude, longitude);
            }
        });
        findViewById(R.id.map_element_walking).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                howToArrive.showHowToArriveWalking(latitude, longitude);
            }
        });
    }

    /** Shows the panel with the given element. */
    protected void show(String name, String info, double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        nameView.setText(name);
        infoView.setText(info);
        setVisibility(VISIBLE);
    }
}
