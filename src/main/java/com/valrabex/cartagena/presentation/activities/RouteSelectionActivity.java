/*
 * Shows the routes of one bus line and hands the chosen route on. getCallingIntent packs the line
 * into the intent. onCreate unpacks it into parent and colours the toolbar, status bar and line
 * badge from it. Each onResume asks the presenter for the routes, which come back through
 * updateRoutesList into the list adapter. A tapped row reaches showStops, which either returns the
 * route to a calling StopSelectionActivity or opens RouteInformationActivity.
 */
package com.valrabex.cartagena.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnItemClick;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Route;
import com.valrabex.cartagena.presentation.adapters.RoutesArrayAdapter;
import com.valrabex.cartagena.presentation.model.ParcelableBusLine;
import com.valrabex.cartagena.presentation.model.ParcelableRoute;
import com.valrabex.cartagena.presentation.modules.RoutesListModule;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.presenters.RouteSelectionPresenter;
import com.valrabex.cartagena.utils.PresentationUtils;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class RouteSelectionActivity extends BaseActivity implements RouteSelectionPresenter.View {

    /**
     * Result extra key under which showStops returns the chosen route as a ParcelableRoute.
     */
    public static final String SELECTED_ROUTE = "presentation.route_selection_activity.route";
    /**
     * Request code used when showStops opens RouteInformationActivity.
     */
    public static final int ROUTE_SELECTION_REQUEST_CODE = 1;
    private static final String LINE_EXTRA = "RouteSelectionActivity.line_extra";
    /**
     * Line whose routes are shown; it is null until onCreate reads it from the intent, and
     * onResume relies on it being set.
     */
    BusLine parent;

    @Inject RouteSelectionPresenter mPresenter;
    @InjectView(R.id.bus_line_simple_container) RelativeLayout lineView;
    @InjectView(R.id.bus_line_simple_code) TextView codeView;
    @InjectView(R.id.bus_line_simple_name) TextView nameView;
    @InjectView(R.id.routes_list) ListView mRoutesList;

    public static Intent getCallingIntent(BusLine line, Context context) {
        Intent intent = new Intent(context, RouteSelectionActivity.class);
        intent.putExtra(LINE_EXTRA, new ParcelableBusLine(line));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires the extra written by getCallingIntent; without it getParcelableExtra yields
        // null and the toLine() call throws.
        parent = ((ParcelableBusLine)getIntent().getParcelableExtra(LINE_EXTRA)).toLine();

        setContentView(R.layout.routes_list_layout);
        toolbar.setBackgroundColor(parent.getColor());

        // Darken the line color for the status bar (Lollipop and later)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            float[] hsv = new float[3];
            int color = parent.getColor();
            Color.colorToHSV(color, hsv);
            // Scales the HSV value by 0.8 to darken while keeping hue and saturation, so a value
            // of 0.5 becomes 0.4.
            hsv[2] *= 0.8f;
            color = Color.HSVToColor(hsv);
            getWindow().setStatusBarColor(color);
        }

        codeView.setText(parent.getCode());
        nameView.setText(parent.getName());

        codeView.setTextColor(PresentationUtils.getTextColor(parent.getColor()));
        // mutate() gives this view its own drawable state, so recolouring the badge does not
        // recolour other views sharing the same background resource.
        GradientDrawable codeShape = (GradientDrawable) codeView.getBackground().mutate();
        codeShape.setColor(parent.getColor());

        mRoutesList.setAdapter(new RoutesArrayAdapter(this));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is reloaded when the user comes back from
        // RouteInformationActivity.
        mPresenter.getRoutes(parent.getId());
    }

    @Override
    protected List<Object> getModules() {

        List<Object> modules = new LinkedList<>();
        modules.add(new RoutesListModule(this));

        return modules;
    }

    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void updateRoutesList(List<Route> routes) {

        // Get adapter, update with new results
        RoutesArrayAdapter adapter = (RoutesArrayAdapter) mRoutesList.getAdapter();
        // clear then addAll replaces the whole list with the new results, and an empty result
        // leaves the list empty.
        adapter.clear();
        adapter.addAll(routes);
        adapter.notifyDataSetChanged();

    }

    @OnItemClick(R.id.routes_list)
    void onBusLineClick(int position) {

        RoutesArrayAdapter adapter = (RoutesArrayAdapter) mRoutesList.getAdapter();
        Route route = adapter.getItem(position);
        showStops(route);

    }

    @Override
    public void showStops(Route route) {

        // The stop selection asks for a route: it gets it back under SELECTED_ROUTE.
        if (getCallingActivity() != null && StopSelectionActivity.class.getName().equals(getCallingActivity().getClassName())) {
            setResult(RESULT_OK, new Intent().putExtra(SELECTED_ROUTE, new ParcelableRoute(route)));
            finish();
            return;
        }

        Intent intent = RouteInformationActivity.getCallingIntent(new ParcelableRoute(route), this);
        // Otherwise the route details open on top, and this activity stays in the back stack.
        ActivityCompat.startActivityForResult(this, intent, ROUTE_SELECTION_REQUEST_CODE, null);

    }

}
