package com.valrabex.cartagena.presentation.activities;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.DistanceStop;
import com.valrabex.cartagena.domain.entities.Location;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.presentation.adapters.NearbyStopsArrayAdapter;
import com.valrabex.cartagena.presentation.modules.NearbyStopsModule;
import com.valrabex.cartagena.presentation.presenters.NearbyStopsPresenter;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.views.DrawerEntry;
import com.valrabex.cartagena.presentation.views.NearbyStopMapDetailsView;
import com.valrabex.cartagena.presentation.views.NearbyStopsListView;
import com.valrabex.cartagena.utils.AppConfig;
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
import com.melnykov.fab.FloatingActionButton;

import hugo.weaving.DebugLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * This activity show the stops nearby to a determined location centered on specified the current location, an address or
 * the last location.
 * As parameters it receives the action "presentation.nearby_stops_activity.location" that is the coordinate around
 * search nearby stops.
 */
public class NearbyStopsActivity extends BaseActivity implements NearbyStopsPresenter.View, NearbyStopsArrayAdapter.OnStopClickListener, OnMapReadyCallback {

    ///////////////////////
    // - Inner Classes - //
    ///////////////////////
    /** Possible modes for this activity. */
    public enum Mode {
        CURRENT, ADDRESS, LAST
    }

    /////////////////
    // - Members - //
    /////////////////

    /** Log tag and marker hue constants. */
    private static final String LOG_TAG = "NearbyStops";
    private static final float COLOR_HUE_MARKER = BitmapDescriptorFactory.HUE_RED;
    private static final float COLOR_HUE_MARKER_USER_POSITION = BitmapDescriptorFactory.HUE_YELLOW;
    private static final float COLOR_HUE_MARKER_SELECTED = 210.0F;

    /** Setting up hard-coded TabHost strings constants. */
    private static final String LIST_TAB_TAG = "presentation.nearby_stops_activity.list_tab";
    private static final String MAP_TAB_TAG = "presentation.nearby_stops_activity.map_tab";

    /** Stops Presenter for this activity. */
    @Inject
    NearbyStopsPresenter presenter;

    /** List view in the "Lista" tab. */
    @InjectView(R.id.nearby_stops_list)
    NearbyStopsListView stopsListView;

    /** Progress bar. */
    @InjectView(R.id.nearby_stops_progress)
    ProgressBar progressBar;

    /** Setting up drawer entry button. */
    @InjectView(R.id.drawer_nearby_stops)
    DrawerEntry drawerEntry;

    /** The tabs of TabView */
    @InjectView(R.id.tabHost)
    TabHost tabHost;

    /** The map layout */
    @InjectView(R.id.nearby_stops_map_tab)
    RelativeLayout mapTab;

    /** The stop details view to show stop information */
    @InjectView(R.id.nearby_stops_map_stop_details)
    NearbyStopMapDetailsView mapDetails;

    /** FloatingActionButton view inject */
    @InjectView(R.id.fab)
    FloatingActionButton fab;

    /** The map to show nearby stops */
    private GoogleMap map;

    /** The location to search nearby stops */
    private Location location;

    /** The current stop selected from nearby stops list or marker map */
    private DistanceStop distanceStop;

    /** List of markers on the map */
    private List<Marker> markers = new ArrayList<Marker>();

    /** Marker for the selected position */
    private Marker markerUser;

    /** Camera position to restore when unselect the stop */
    private CameraPosition cameraPositionPreFAB = null;

    /** Relation between marker and stop */
    private Map<Marker, DistanceStop> markersMap = new HashMap<Marker, DistanceStop>();

    /** Stops to show in the map */
    private List<DistanceStop> listDistanceStop = new ArrayList<DistanceStop>();

    /** Flag to indicate that all stops are loaded */
    private boolean bFinishSearch = false;

    /** Flag to indicate that map is ready */
    private boolean bOnMapViewReady = false;

    /** Alert Dialog. */
    AlertDialog dialog;

    ////////////////////
    // - Constants  - //
    ////////////////////
    private static final String LOCATION_PARAM = "presentation.nearby_stops_activity.location";

    /////////////////////////////
    // - Constructor methods - //
    /////////////////////////////

    /**
     * Creates a new intent to launch the app providing needed parameters.
     *
     * @param context The Context from which you are calling the nearby stops activity.
     * @param location The location to search nearby stops.
     */
    public static Intent getCallingIntent(Context context,
                                          Location location) {
        Intent result = new Intent(context, NearbyStopsActivity.class);
        // The location travels as its toString() form and is read back with Location.parse in
        // onCreate, so the two formats must round-trip. A null location throws here.
        result.putExtra(LOCATION_PARAM, location.toString());
        // With CLEAR_TOP, an existing instance of this activity in the task has the activities
        // above it cleared instead of another copy being stacked.
        result.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return result;
    }

    ///////////////////////////
    // - Activity lifecycle  //
    ///////////////////////////

    @Override
    public void onBackPressed() {
        // Back never finishes this screen; it always launches the main activity instead, and super
        // is not called.
        startActivity(MainActivity.getCallingIntent(NearbyStopsActivity.this));
    }


    /**
     * This method initializes the activity.
     *
     * @param savedInstanceState Bundle for saving and restoring activity state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_stops_layout);

        // Passing toolbar click listener.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Any toolbar menu item goes to the base class implementation. The override in
                // this class is a no-op, so calling it here would do nothing.
                NearbyStopsActivity.super.requestNavigationToNearbyStops();
                return true;
            }
        });

        //Set colors
        drawerEntry.setBackgroundColor(getResources().getColor(R.color.nearby_stops));
        drawerEntry.setImageColor(Color.WHITE);
        drawerEntry.setTextColor(Color.WHITE);

        inject(mapDetails);

        //Setting up tabs.
        tabHost.setup();
        TabHost.TabSpec listTab = tabHost.newTabSpec(LIST_TAB_TAG);
        TabHost.TabSpec mapTab = tabHost.newTabSpec(MAP_TAB_TAG);
        listTab.setIndicator(getString(R.string.nearbyStops_list_tab));
        listTab.setContent(R.id.nearby_stops_list);
        tabHost.addTab(listTab);
        mapTab.setIndicator(getString(R.string.nearbyStops_map_tab));
        mapTab.setContent(R.id.nearby_stops_map_tab);
        tabHost.addTab(mapTab);

        // The search location comes only from the intent extra. An activity started without it has
        // nothing to parse.
        location = Location.parse(getIntent().getStringExtra(LOCATION_PARAM));
        Log.i(LOG_TAG, String.format("Location: %s", location.toString()));

        // Run the search of nearby stops
        presenter.getListNearbyStops(AppConfig.NEARBY_STOPS_RADIUS_METRES, location.latitude, location.longitude);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading map asynchronously
        if (map == null) {
            FragmentManager fm = getFragmentManager();
            MapFragment mapFragment = MapFragment.newInstance();
            fm.beginTransaction().replace(R.id.nearby_stops_map_container, mapFragment).commit();
            // onMapReady is called back on the main thread once the map is available.
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.nearby_stops, menu);
        return true;
    }

    @Override
    protected List<Object> getModules() {
        List<Object> result = new LinkedList<Object>();
        result.add(new NearbyStopsModule(this));
        return result;
    }

    /**
     * API for navigation - to be called by UI events.
     */
    @Override
    public void requestNavigationToNearbyStops() {
        // Here shouldn't be any navigation since we are on nearby stops view.
    }

    ////////////////////////////////////////
    // - NearbyStopsPresenter.View impl - //
    ////////////////////////////////////////

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onStopClick(Stop stop) {
        presenter.selectStop(stop);
    }

    @Override
    public void addStop(DistanceStop distanceStop) {
        stopsListView.addDistance(distanceStop);
        // Kept alongside the list view because loadMarkers builds the map markers from this list.
        listDistanceStop.add(distanceStop);
    }

    @Override
    public void addListStop(List<DistanceStop> listDistanceStop) {
        stopsListView.addListDistance(listDistanceStop);
        // Appends rather than replaces, so addStop and addListStop results accumulate.
        this.listDistanceStop.addAll(listDistanceStop);
    }

    @Override
    @DebugLog
    public void showProgress() {
        progressBar.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    @DebugLog
    public void hideProgress() {
        progressBar.setVisibility(android.view.View.INVISIBLE);
    }

    @Override
    public void navigateToStopDetails(Stop stop) {
        startActivity(StopDetailsActivity.getCallingIntent(stop, NearbyStopsActivity.this));
    }

    @Override
    public void notifyFinishSearch () {
        // An empty result never sets bFinishSearch, so no markers are loaded. A dialog is shown
        // instead.
        if (listDistanceStop.size() > 0) {
            bFinishSearch = true;

            // If loaded add markers
            if (bOnMapViewReady) {
                loadMarkers();
            }
        } else {
            dialog = new AlertDialog.Builder(NearbyStopsActivity.this)
                    .setMessage(String.format("%s. %s.", getString(R.string.nearbyStops_noNearbyStops_1), getString(R.string.nearbyStops_noNearbyStops_2)))
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            NearbyStopsActivity.this.finish();
                        }
                    }).create();

            // Dismissing with back or an outside touch also closes the screen, same as pressing
            // OK.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    NearbyStopsActivity.this.finish();
                }
            });

            dialog.show();
        }
    }

    /**
     * Interface implementation that is called when the map is ready
     * @param googleMap The google map object
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Guards against installing the listeners twice if the map is delivered again.
        if (map == null) {
            map = googleMap;

            // Set Marker click event.
            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(final Marker marker) {
                    // The user position marker is not selectable. Clicking it changes nothing, yet
                    // the event is still consumed below.
                    if (!marker.getId().equals(markerUser.getId())) {
                        // Set other marker transparent over two and unselect.
                        for (Marker m : markers) {
                            // Every other stop marker is reset to red at half opacity, so only the
                            // clicked one stands out.
                            if (!marker.getId().equals(m.getId())) {
                                m.setIcon(BitmapDescriptorFactory.defaultMarker(COLOR_HUE_MARKER));
                                m.setAlpha(0.5f);
                            }
                        }

                        // Update this marker to selected and store the stop, mapDetails show the new stop, FAB visible
                        // and move camera.
                        marker.setIcon(BitmapDescriptorFactory.defaultMarker(COLOR_HUE_MARKER_SELECTED));
                        marker.setAlpha(1f);
                        // Stored for fabClicked, which opens the details of this stop.
                        distanceStop = markersMap.get(marker);
                        // Assumes the toolbar background is a plain ColorDrawable. Any other
                        // drawable type throws ClassCastException.
                        mapDetails.setStop(markersMap.get(marker), ((ColorDrawable) toolbar.getBackground()).getColor());
                        fab.setVisibility(android.view.View.VISIBLE);
                        // Captured on every selection, so a map click returns to the view held
                        // just before the most recent selection.
                        cameraPositionPreFAB = map.getCameraPosition();
                        map.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                    }

                    // Returning true consumes the click, so the map's default info window and
                    // camera centering do not run.
                    return true;
                }
            });

            // Set Map click event.
            map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    // Unselect all markers.
                    for (Marker m : markersMap.keySet()) {
                        m.setIcon(BitmapDescriptorFactory.defaultMarker(COLOR_HUE_MARKER));
                        m.setAlpha(1f);
                    }

                    // Clear mapDetails, hide FAB and move camera.
                    mapDetails.clearStop();
                    fab.setVisibility(android.view.View.GONE);

                    // The saved position is restored once and then cleared, so a second map click
                    // does not move the camera.
                    if (cameraPositionPreFAB != null) {
                        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPositionPreFAB));
                        cameraPositionPreFAB = null;
                    }
                }
            });

            // Set action the first time the camera is ready set the flag and add the markers if the search has finished
            map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    // The first camera change means the map has been laid out, which
                    // newLatLngBounds in moveCameraSetDefault requires.
                    bOnMapViewReady = true;
                    // If loaded add markers
                    if (bFinishSearch) {
                        loadMarkers();
                    }
                    // Removed after the first call so that later pans and zooms do not reload the
                    // markers.
                    map.setOnCameraChangeListener(null);
                }
            });
        }
    }

    /**
     * Adds all markers to the map
     */
    private void loadMarkers() {
        // clear() also removes the user marker, so both collections are emptied with it. That
        // makes repeated calls start from scratch.
        map.clear();
        markers.clear();
        markersMap.clear();

        // The user marker is kept out of markers and markersMap, so selection and dimming never
        // touch it.
        markerUser = map.addMarker(new MarkerOptions()
                .position(new LatLng(location.latitude, location.longitude))
                .icon(BitmapDescriptorFactory.defaultMarker(COLOR_HUE_MARKER_USER_POSITION)));

        // Each stop marker maps back to its DistanceStop, which is how a marker click finds the
        // stop to show.
        for (DistanceStop b : listDistanceStop) {
            Stop s = b.getStop();
            Marker m = map.addMarker(new MarkerOptions()
                .position(new LatLng(s.getLatitude(), s.getLongitude()))
                .icon(BitmapDescriptorFactory.defaultMarker(COLOR_HUE_MARKER))
                .title(s.getName()));
            markers.add(m);
            markersMap.put(m, b);
        }

        int width = mapTab.getWidth();
        int height = mapTab.getHeight();

        moveCameraSetDefault(width, height);
    }

    /**
     * Move the camera of the map to default the view included in the width and height of the map
     * @param width Width of map view
     * @param height Height of map view
     */
    private void moveCameraSetDefault(int width, int height) {
        // The fallback centres on AppConfig.MAP_CENTER at zoom 10 when there are no stop markers.
        if (markers.size() > 0) {
            // Fit all stop markers and the user marker, with a padding in pixels
            int padding = 100;
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker m : markers) {
                builder.include(m.getPosition());
            }
            // Including the user position keeps the search point inside the framed area along with
            // the stops.
            builder.include(markerUser.getPosition());
            // This form of newLatLngBounds needs the map view to have a size, hence the wait for
            // the first camera change.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
        } else {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(AppConfig.MAP_CENTER, AppConfig.MAP_DEFAULT_ZOOM));
        }
    }

    /**
     * Floating Action button click action to open the details of the selected stop.
     */
    @OnClick(R.id.fab)
    public void fabClicked() {
        // Relies on distanceStop having been set by a marker click, which is also the only place
        // the FAB is made visible.
        navigateToStopDetails(distanceStop.getStop());
    }
}
