/*
 * Shows the stops of one route as a synoptic diagram coloured after its bus line. getCallingIntent
 * stores a ParcelableRoute. onCreate unwraps it into route, colours the toolbar, status bar and
 * route header, and asks the presenter once for the route's stops. The presenter answers through
 * updateStops, which fills the diagram and hides the progress bar. A tapped stop reaches
 * onItemClick, which opens StopDetailsActivity.
 */
package com.valrabex.cartagena.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Route;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.presentation.adapters.StopsSynopticArrayAdapter;
import com.valrabex.cartagena.presentation.model.ParcelableRoute;
import com.valrabex.cartagena.presentation.modules.RouteStopSelectionModule;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.presenters.RouteStopSelectionPresenter;
import com.valrabex.cartagena.presentation.views.StopsSynopticView;
import com.valrabex.cartagena.utils.PresentationUtils;

import hugo.weaving.DebugLog;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class RouteStopSelectionActivity extends BaseActivity implements RouteStopSelectionPresenter.View, StopsSynopticArrayAdapter.OnStopClickListener {

    private static final String ROUTE_PARAM = "presentation.route_stops_activity.route";

    private Subscription subscription;

    @Inject RouteStopSelectionPresenter mStopsPresenter;
    @InjectView(R.id.route_stop_selection_synoptic) StopsSynopticView mStopsList;
    @InjectView(R.id.route_stop_selection_progress) ProgressBar mProgress;
    @InjectView(R.id.bus_line_simple_container) RelativeLayout routeView;
    @InjectView(R.id.bus_line_simple_code) TextView codeView;
    @InjectView(R.id.bus_line_simple_name) TextView nameView;
    
    /**
     * Set once in onCreate; updateStops and onItemClick read its line for the colour and the line
     * id.
     */
    private Route route;
    private Stop stop;

    public static Intent getCallingIntent(ParcelableRoute route, Context context) {
        Intent intent = new Intent(context, RouteStopSelectionActivity.class);
        intent.putExtra(ROUTE_PARAM, route);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.route_stop_selection_layout);
        // Requires the extra from getCallingIntent; without it routeOrigin is null and the
        // getRoute() call throws.
        ParcelableRoute routeOrigin = getIntent().getParcelableExtra(ROUTE_PARAM);
        route = routeOrigin.getRoute();

        toolbar.setBackgroundColor(route.getLine().getColor());
        toolbar.setTitleTextColor(PresentationUtils.getTextColor(route.getLine().getColor()));

        // Darken the line color for the status bar (Lollipop and later)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            float[] hsv = new float[3];
            int color = route.getLine().getColor();
            Color.colorToHSV(color, hsv);
            // Darkens by scaling the HSV value by 0.8, so a value of 0.5 becomes 0.4.
            hsv[2] *= 0.8f;
            color = Color.HSVToColor(hsv);
            getWindow().setStatusBarColor(color);
        }

        codeView.setText(route.getLine().getCode());
        // This contrast colour is replaced further down by the lightened line colour once the
        // badge turns white.
        codeView.setTextColor(PresentationUtils.getTextColor(route.getLine().getColor()));

        nameView.setText(route.getName());

        float[] hsv = new float[3];
        int color = route.getLine().getColor();
        Color.colorToHSV(color, hsv);
        // Lightens by 20% and caps the value at 1, the top of its range: 0.5 becomes 0.6, while
        // 0.9 would give 1.08 and is held at 1.
        hsv[2] = Math.min(1f, hsv[2] * 1.2f);
        color = Color.HSVToColor(hsv);

        routeView.setBackgroundColor(color);

        codeView.setTextColor(color);
        // mutate() gives this view its own drawable state, so the white badge does not reach other
        // views using the same background.
        GradientDrawable codeShape = (GradientDrawable) codeView.getBackground().mutate();
        codeShape.setColor(Color.WHITE);
        nameView.setTextColor(Color.WHITE);

        // Request the stops of this route
        mStopsPresenter.getStops(route.getId());


    }

    @Override
    protected List<Object> getModules() {

        List<Object> modules = new LinkedList<>();
        modules.add(new RouteStopSelectionModule(this));

        return modules;
    }

    @Override
    public Presenter getPresenter() {
        return mStopsPresenter;
    }

    @DebugLog
    @Override
    public void updateStops(List<Stop> stops) {

        // The diagram receives the line colour along with the stops, and the progress bar is
        // hidden only once results arrive.
        mStopsList.setStops(stops, route.getLine().getColor());
        hideProgress();

    }

    public void showProgress() {
        mProgress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        // INVISIBLE keeps the bar's layout space, so the surrounding views do not shift.
        mProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onItemClick(Stop stop) {

        // Passes the tapped stop and the id of the route's line to StopDetailsActivity, which
        // opens on top of this one.
        startActivity(StopDetailsActivity.getCallingIntent(stop, route.getLine().getId(), this));
    }



}
