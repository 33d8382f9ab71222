package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.utils.AppConfig;

/**
 * One entry of the navigation drawer: an icon and a label side by side. The current screen
 * highlights its own entry. A click closes the drawer and opens the entry's screen through the
 * hosting activity; each screen turns its own navigation into a no-op.
 */
public class DrawerEntry extends LinearLayout implements View.OnClickListener {

    private ImageView iconView;
    private TextView textView;

    public DrawerEntry(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setOnClickListener(this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        iconView = (ImageView) findViewById(R.id.drawer_entry_icon);
        textView = (TextView) findViewById(R.id.drawer_entry_text);
    }

    public void setImageColor(int color) {
        iconView.setColorFilter(color);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    @Override public void onClick(View v) {
        ((DrawerLayout) getRootView().findViewById(R.id.drawer_layout)).closeDrawers();

        Presenter.ViewBase host = (Presenter.ViewBase) getContext();
        switch (getId()) {
            case R.id.drawer_arrival_times:
                host.navigateToArrivalTimes();
                break;
            case R.id.drawer_lines_info:
                host.navigateToLineSelection();
                break;
            case R.id.drawer_nearby_stops:
                // Asks for the origin first (current position, an address or the last position).
                host.requestNavigationToNearbyStops();
                break;
            case R.id.drawer_tourist_info:
                host.requestNavigationToTouristPlaces();
                break;
            case R.id.drawer_news:
                host.navigateToNews();
                break;
            case R.id.drawer_option6:
                if (AppConfig.IS_DIRECTIONS_ACTIVE) {
                    host.navigateToDirections();
                } else {
                    host.navigateToCartagenaWeb();
                }
                break;
        }
    }
}
