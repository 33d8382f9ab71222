/*
 * Shows one bus route in three tabs: a stop list, a map with stop markers and the route line, and
 * a timetable. onCreate reads the route from the intent, colours the toolbar, status bar and
 * header from the line colour, and asks the trips presenter for the schedule. onResume attaches a
 * map fragment. When the map is ready, onMapReady installs the marker, map-click and camera
 * listeners and asks the route presenter for the stops. The presenters answer through updateStops,
 * updateCartography and updateSchedule. The markers, the marker-to-stop map, the saved polyline,
 * the selected stop and the mapLaidOut flag are shared between these callbacks.
 */
package com.valrabex.cartagena.presentation.activities;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Cartography;
import com.valrabex.cartagena.domain.entities.Location;
import com.valrabex.cartagena.domain.entities.Route;
import com.valrabex.cartagena.domain.entities.Schedule;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.entities.Trip;
import com.valrabex.cartagena.presentation.adapters.StopsSynopticArrayAdapter;
import com.valrabex.cartagena.presentation.model.ParcelableRoute;
import com.valrabex.cartagena.presentation.modules.RouteInformationModule;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.presenters.RouteInformationPresenter;
import com.valrabex.cartagena.presentation.presenters.RouteTripsPresenter;
import com.valrabex.cartagena.presentation.views.RouteScheduleView;
import com.valrabex.cartagena.presentation.views.StopMapDetailsView;
import com.valrabex.cartagena.presentation.views.StopsSynopticView;
import com.valrabex.cartagena.utils.AppConfig;
import com.valrabex.cartagena.utils.PresentationUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.melnykov.fab.FloatingActionButton;

import hugo.weaving.DebugLog;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Acts as the view for both presenters, as the map-ready callback, as the stop-list click listener
 * and as the listener for the outdated-schedule button.
 */
public class RouteInformationActivity extends BaseActivity
        implements RouteInformationPresenter.View,
        RouteTripsPresenter.View,
        OnMapReadyCallback,
        StopsSynopticArrayAdapter.OnStopClickListener,
        RouteScheduleView.OnOutDatedScheduleAceptButtonClickListener {

    private static final String LOG_TAG = "RouteInformation";
    public static final int ROUTE_INFORMATION_REQUEST_CODE = 1;
    private static final float COLOR_HUE_MARKER = BitmapDescriptorFactory.HUE_RED;
    /**
     * A hue of 210 sets the selected marker apart from the red hue of unselected ones.
     */
    private static final float COLOR_HUE_MARKER_SELECTED = 210f;
    /**
     * The intent carries either a whole parcelled route under ROUTE_PARAM or just its id under
     * ROUTE_ID_PARAM.
     */
    private static final String ROUTE_PARAM = "presentation.route_information_activity.route";
    private static final String ROUTE_ID_PARAM = "presentation.route_information_activity.routeId";

    private static final String SYNOPTIC_TAB_TAG = "presentation.route_information_activity.synoptic_tab";
    private static final String MAP_TAB_TAG = "presentation.route_information_activity.map_tab";
    private static final String SCHEDULE_TAB_TAG = "presentation.route_information_activity.schedule_tab";

    private GoogleMap map;

    @Inject RouteInformationPresenter mRouteInfoPresenter;
    @Inject RouteTripsPresenter mTripsPresenter;

    private Route route;

    @InjectView(R.id.stops_list) StopsSynopticView stopsSynopticView;
    @InjectView(R.id.route_schedule) RouteScheduleView scheduleView;
    @InjectView(R.id.tabHost) TabHost tabHost;

    @InjectView(R.id.route_information_progress) ProgressBar progressBar;
    @InjectView(R.id.bus_line_simple_container) RelativeLayout routeView;
    @InjectView(R.id.bus_line_simple_code) TextView codeView;
    @InjectView(R.id.bus_line_simple_name) TextView nameView;
    @InjectView(R.id.route_information_map_details) StopMapDetailsView mapDetails;
    @InjectView(R.id.route_information_map_tab) RelativeLayout mapTab;
    @InjectView(R.id.fab) FloatingActionButton fab;

    /**
     * Camera position saved when a marker is tapped. A later tap on empty map animates back to it.
     * It is never reset to null.
     */
    private CameraPosition cameraPositionPreFAB = null;

    /**
     * markers and markersMap are always cleared and refilled together in updateStops.
     */
    private List<Marker> markers = new ArrayList<>();
    private Map<Marker, Stop> markersMap = new HashMap<>();
    /** Set by the first camera change, once the camera can frame the markers. */
    private boolean mapLaidOut;
    /**
     * Line from the last cartography. updateStops re-adds it because map.clear() also removes
     * polylines.
     */
    private PolylineOptions options;
    /**
     * Stop of the last tapped marker. The floating button opens it.
     */
    private Stop stop;
    /**
     * Subscription returned by getStops. It is cancelled in onDestroy if still active.
     */
    private Subscription subscription;

    public static Intent getCallingIntent(ParcelableRoute route, Context context) {
        Intent intent = new Intent(context, RouteInformationActivity.class);
        intent.putExtra(ROUTE_PARAM, route);
        return intent;
    }

    public static Intent getCallingIntent(long routeId, Context context) {
        Intent intent = new Intent(context, RouteInformationActivity.class);
        intent.putExtra(ROUTE_ID_PARAM, routeId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.route_information_layout);
        inject(mapDetails);

        // A TabHost obtained from a layout needs setup() before any tab can be added.
        tabHost.setup();
        TabHost.TabSpec synopticTabSpec = tabHost.newTabSpec(SYNOPTIC_TAB_TAG);
        TabHost.TabSpec mapTabSpec = tabHost.newTabSpec(MAP_TAB_TAG);
        TabHost.TabSpec scheduleTabSpec = tabHost.newTabSpec(SCHEDULE_TAB_TAG);

        synopticTabSpec.setIndicator(getString(R.string.route_information_synoptic_tab));
        // Each tab shows a view already present in the layout. The tab order is stop list, map,
        // schedule.
        synopticTabSpec.setContent(R.id.stops_list);
        tabHost.addTab(synopticTabSpec);

        mapTabSpec.setIndicator(getString(R.string.route_information_map_tab));
        mapTabSpec.setContent(R.id.route_information_map_tab);
        tabHost.addTab(mapTabSpec);

        scheduleTabSpec.setIndicator(getString(R.string.route_information_schedule_tab));
        scheduleTabSpec.setContent(R.id.route_schedule);
        tabHost.addTab(scheduleTabSpec);

        // Recuperar los datos de la línea del intent y actualizar UI
        handleIntent(getIntent());

        // The intent must carry one of the two extras. Otherwise route stays null and this line
        // fails with a NullPointerException.
        toolbar.setBackgroundColor(route.getLine().getColor());

        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            float[] hsv = new float[3];
            int color = route.getLine().getColor();
            Color.colorToHSV(color, hsv);
            // Darkens the line colour by lowering its HSV value by 20%, e.g. a value of 0.5
            // becomes 0.4.
            hsv[2] *= 0.8f; // value component
            color = Color.HSVToColor(hsv);
            getWindow().setStatusBarColor(color);
        }

        codeView.setText(route.getLine().getCode());
        nameView.setText(route.getName());

        float[] hsv = new float[3];
        int color = route.getLine().getColor();
        Color.colorToHSV(color, hsv);
        // Brightens the header by 20% while capping the value at 1, e.g. 0.5 becomes 0.6, and 0.9
        // becomes 1.08, capped to 1.0.
        hsv[2] = Math.min(1f, hsv[2] * 1.2f); // value component
        color = Color.HSVToColor(hsv);

        routeView.setBackgroundColor(color);
        codeView.setTextColor(color);
        ((GradientDrawable) codeView.getBackground().mutate()).setColor(Color.WHITE);
        // The name's text colour is derived from the original line colour, not the brightened
        // header colour.
        nameView.setTextColor(PresentationUtils.getTextColor(route.getLine().getColor()));

        // Lanzar consultas al presentador
        mTripsPresenter.getSchedule(route.getId());

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        if (subscription != null && ! subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void handleIntent(Intent intent) {
        if (intent.hasExtra(ROUTE_PARAM)) {
            // Reads through getIntent(), which is the same intent that onCreate passes in.
            ParcelableRoute routeOrigin = getIntent().getParcelableExtra(ROUTE_PARAM);
            route = routeOrigin.getRoute();
        } else if (intent.hasExtra(ROUTE_ID_PARAM)) {
            // The default of 0 is never used, because hasExtra has just confirmed the extra is
            // present.
            long routeId = intent.getLongExtra(ROUTE_ID_PARAM, 0);
            route = mRouteInfoPresenter.getRoute(routeId);
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The listeners are installed only on the first call. Stops are still requested on every
        // call.
        if (map == null) {
            map = googleMap;
            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker selected) {
                    // Every marker except the tapped one is set to red at half opacity.
                    for (Marker marker : markers) {
                        if (! selected.getId().equals(marker.getId())) {
                            marker.setIcon(BitmapDescriptorFactory
                                    .defaultMarker(COLOR_HUE_MARKER));
                            marker.setAlpha(0.5f);
                        }
                    }
                    selected.setIcon(BitmapDescriptorFactory
                            .defaultMarker(COLOR_HUE_MARKER_SELECTED));
                    selected.setAlpha(1.0f);
                    stop = markersMap.get(selected);
                    mapDetails.setStop(markersMap.get(selected), route.getLine().getColor());
                    fab.setVisibility(View.VISIBLE);
                    // The camera is saved before centring on the marker, so a later map click can
                    // restore the previous view.
                    cameraPositionPreFAB = map.getCameraPosition();
                    map.animateCamera(CameraUpdateFactory.newLatLng(selected.getPosition()));

                    // Returning true consumes the tap, so the map's default marker behaviour does
                    // not run.
                    return true;
                }
            });

            map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    // Seleccionar todos los puntos
                    // Limpiar desplegable
                    // Ocultar el FAB
                    for (Marker marker : markersMap.keySet()) {
                        // A tap on empty map resets every marker to red at full opacity, clears
                        // the details panel and hides the button.
                        marker.setIcon(BitmapDescriptorFactory
                                .defaultMarker(COLOR_HUE_MARKER));
                        marker.setAlpha(1.0f);
                    }
                    mapDetails.clearStop();
                    fab.setVisibility(View.GONE);
                    if (cameraPositionPreFAB != null) {
                        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPositionPreFAB));
                    }
                }
            });

            map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                    // The first camera change comes after the map has been laid out. This is why
                    // framing by bounds is deferred until here.
                    int width = mapTab.getWidth();
                    int height = mapTab.getHeight();

                    moveCameraSetDefault(width, height);
                    mapLaidOut = true;

                    // The listener removes itself, so the default framing happens only once. Later
                    // frames are handled by updateStops through mapLaidOut.
                    map.setOnCameraChangeListener(null);
                }
            });
        }
        // Stops arrive later through updateStops. The progress bar is hidden as soon as the
        // request is made, not when the data arrives.
        subscription = mRouteInfoPresenter.getStops(route.getId());
        hideProgress();

    }

    /**
     * Frames the current markers. With two or more, a bounds box with 100 px padding is used. With
     * exactly one, the camera centres on it at the default zoom. With none, it falls back to
     * AppConfig.MAP_CENTER. Bounds-based moves need a laid-out map, which is why this runs only
     * from the camera listener or once mapLaidOut is set.
     */
    private void moveCameraSetDefault(int width, int height) {

        if (markers.size() > 1) {
            // Paddings are in pixels
            int padding = 100;
            // Construimos los límites utilizando las objetos Marker
            // Notice how we add the marker's location to the bounding box.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            for (Marker marker : markers) {
                builder.include(marker.getPosition());
            }
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
        } else if (markers.size() == 1) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(markers.get(0).getPosition(), AppConfig.MAP_DEFAULT_ZOOM));
        } else if (markers.size() == 0) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(AppConfig.MAP_CENTER, AppConfig.MAP_DEFAULT_ZOOM));
        }
    }

    @Override protected void onResume() {
        super.onResume();

        // Cargar fragment del Mapa si es necesario
        if (map == null) {
            FragmentManager fmanager = getFragmentManager();
            MapFragment mapFragment = MapFragment.newInstance();
            fmanager.beginTransaction().replace(R.id.route_information_map_container, mapFragment).commit();
            // onMapReady is called on this activity when the map becomes available.
            mapFragment.getMapAsync(this);
        }
    }



    @Override protected List<Object> getModules() {
        List<Object> modules = new LinkedList<>();
        // The activity is passed twice because it serves as the view for both presenters.
        modules.add(new RouteInformationModule(this, this));
        return modules;
    }

    /**
     * Only the route presenter is returned here, not the trips presenter.
     */
    @Override public Presenter getPresenter() {
        return mRouteInfoPresenter;
    }

    @Override @DebugLog
    public void updateStops(List<Stop> stops) {

        stopsSynopticView.setStops(stops, route.getLine().getColor());

        // map is set here, because getStops is requested only from onMapReady. clear() removes the
        // polyline too, so the saved options are drawn again below.
        map.clear();
        markers.clear();
        markersMap.clear();

        if (options != null) {
            map.addPolyline(options);
        }

        for(Stop stop: stops) {
            // Each stop gets one red marker titled with its name and mapped back to the stop for
            // tap handling.
            Marker marker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(stop.getLatitude(), stop.getLongitude()))
                    .icon(BitmapDescriptorFactory.defaultMarker(COLOR_HUE_MARKER))
                    .title(stop.getName()));
            markers.add(marker);
            markersMap.put(marker, stop);
        }
        // Stops that come after the first camera change are framed here.
        if (mapLaidOut) {
            moveCameraSetDefault(mapTab.getWidth(), mapTab.getHeight());
        }

    }


    @Override @DebugLog
    public void updateCartography(Cartography cartography) {

        // Each call replaces the saved line, so updateStops redraws only the latest cartography.
        options = new PolylineOptions();

        Enumeration<Location> points = cartography.getPoints();
        while(points.hasMoreElements()) {
            Location location = points.nextElement();
            options.add(new LatLng(location.latitude, location.longitude));
        }

        options.color(route.getLine().getColor());
        // The width comes from a dimension resource converted to pixels for the current screen.
        int pixels = getResources().getDimensionPixelSize(R.dimen.map_draw_polyline_width);
        options.width(pixels);
        map.addPolyline(options);
    }

    @Override
    public void updateSchedule(Schedule schedule, boolean isScheduleUpdated) {

        List<Trip> trips = schedule.getTrips();

        // An outdated schedule shows a network-error snackbar. A fresh one dismisses any snackbar
        // still showing.
        if (! isScheduleUpdated) {
            showSnackBarNetworkErrorNoAction();
        } else {
            dismissSnackBarText();
        }
        // Passing this lets the schedule view call onUpdateOutdatedClick, which requests the
        // schedule again.
        scheduleView.setTrips(trips, mTripsPresenter.getNextRestart(), isScheduleUpdated, this);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        // INVISIBLE keeps the bar's layout space, so surrounding views do not shift.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override public void onItemClick(Stop stop) {
        // The stop details screen receives the stop together with the route's line id.
        startActivity(StopDetailsActivity.getCallingIntent(stop, route.getLine().getId(), this));
    }

    @OnClick(R.id.fab) public void fabClicked() {
        // Uses the stop from the last marker tap. The button is visible only after such a tap.
        onItemClick(stop);
    }

    @Override public void onUpdateOutdatedClick() {
        // Repeats the schedule request made in onCreate. The result comes back through
        // updateSchedule.
        mTripsPresenter.getSchedule(route.getId());
    }
}
