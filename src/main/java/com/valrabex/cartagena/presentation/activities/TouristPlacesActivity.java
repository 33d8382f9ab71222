/*
 * Lists tourist places in two tabs, a list and a Google Map, both fed by the injected presenter.
 * handleIntent chooses the query: a search term, a detail URI, a user location or all places. The
 * presenter delivers results through setPois. The map is created in onResume. Markers are first
 * drawn on the map's first camera change, and after that on every setPois. Tapping a marker dims
 * the other markers, shows its details and reveals the FAB, which opens
 * TouristPlaceDetailsActivity. Tapping empty map resets the markers and restores the earlier
 * camera position.
 */
package com.valrabex.cartagena.presentation.activities;

import android.app.FragmentManager;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import butterknife.InjectView;
import butterknife.OnClick;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Location;
import com.valrabex.cartagena.domain.entities.Poi;
import com.valrabex.cartagena.presentation.modules.TouristPlacesModule;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.presenters.TouristPlacesPresenter;
import com.valrabex.cartagena.presentation.views.DrawerEntry;
import com.valrabex.cartagena.presentation.views.PoiMapDetailsView;
import com.valrabex.cartagena.presentation.views.PoisListView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TouristPlacesActivity extends BaseActivity
        implements TouristPlacesPresenter.View, OnMapReadyCallback {

    private static final String LOG_TAG = "TouristPlaces";
    /**
     * The location travels as a string made by Location.toString and is read back with
     * Location.parse.
     */
    private static final String LOCATION_PARAM =
            "presentation.tourist_places_activity.location";

    /**
     * Hue for the user-position marker, which keeps the default pin shape and differs from the
     * per-type POI icons.
     */
    private static final float COLOR_HUE_MARKER_USER_POSITION = BitmapDescriptorFactory.HUE_YELLOW;
    private static final String LIST_TAB_TAG =
            "presentation.tourist_places_activity.list_tab";
    private static final String MAP_TAB_TAG =
            "presentation.tourist_places_activity.map_tab";

    @Inject
    TouristPlacesPresenter presenter;

    @InjectView(R.id.drawer_tourist_info)
    DrawerEntry drawerEntry;

    @InjectView(R.id.tabHost)
    TabHost tabHost;

    @InjectView(R.id.tourist_places_list)
    PoisListView poisListView;

    @InjectView(R.id.pois_map_tab)
    RelativeLayout mapTab;

    @InjectView(R.id.pois_map_details)
    PoiMapDetailsView mapPoiDetails;

    @InjectView(R.id.pois_map_fab)
    FloatingActionButton fab;

    /**
     * Marker for the user's position; clicks on it are ignored by the marker listener.
     */
    private Marker markerUser;
    private GoogleMap map;
    private Location location;
    /**
     * markers keeps insertion order for camera framing, and markersMap resolves a tapped marker to
     * its Poi; loadMarkers clears both together.
     */
    private List<Marker> markers = new ArrayList<>();
    private Map<Marker, Poi> markersMap = new HashMap<>();

    /**
     * Camera position saved just before the camera moves to a tapped marker, so a map tap can go
     * back to it.
     */
    private CameraPosition cameraPositionPreFAB = null;
    /**
     * The Poi of the last tapped marker; fabClicked opens this one.
     */
    private Poi poi;
    private List<Poi> listPoi = new ArrayList<>();
    /**
     * Set on the map's first camera change; until then setPois only stores the list and draws no
     * markers.
     */
    private boolean bOnMapViewReady = false;

    /**
     * A null location adds no extra, so handleIntent falls through to loading all places.
     */
    public static Intent getCallingIntent(Context context, Location location) {
        Intent intent = new Intent(context, TouristPlacesActivity.class);
        if (location != null) {
            intent.putExtra(LOCATION_PARAM, location.toString());
        }
        // CLEAR_TOP drops activities above an existing instance, so a new intent can reach it
        // through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Back starts the main screen rather than finishing this activity.
        startActivity(MainActivity.getCallingIntent(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tourist_places);
        drawerEntry.setBackgroundColor(getResources().getColor(R.color.tourist_info));
        drawerEntry.setImageColor(Color.WHITE);
        drawerEntry.setTextColor(Color.WHITE);

        inject(mapPoiDetails);

        // setup() must run before tabs are added, because this TabHost is not hosted by a
        // TabActivity.
        tabHost.setup();
        TabHost.TabSpec spec = tabHost.newTabSpec(LIST_TAB_TAG);
        TabHost.TabSpec specMap = tabHost.newTabSpec(MAP_TAB_TAG);

        spec.setIndicator(getString(R.string.touristPlaces_list_tab));
        spec.setContent(R.id.tourist_places_list);
        tabHost.addTab(spec);
        specMap.setIndicator(getString(R.string.touristPlaces_map_tab));
        specMap.setContent(R.id.pois_map_tab);
        tabHost.addTab(specMap);

        // The launching intent is handled only after the views and tabs exist, because the
        // presenter's answer updates them.
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent comes first because the location branch of handleIntent reads getIntent()
        // instead of its parameter.
        setIntent(intent);
        handleIntent(intent);

    }

    private void handleIntent(Intent intent) {
        // Order matters: a search action wins over a view URI, which wins over a location extra;
        // otherwise all places are loaded.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            presenter.getPoisFilterName(query);
        } else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri detailUri = intent.getData();
            // For a URI ending in "/42", the last segment "42" parses to 42L; a non-numeric
            // segment is logged and nothing is loaded.
            String sId = detailUri.getLastPathSegment();
            try {
                presenter.getPoiDetails(Long.parseLong(sId));
            } catch (NumberFormatException nfe) {
                Log.e(LOG_TAG, "NumberFormatException", nfe);
            }
        } else if (getIntent().hasExtra(LOCATION_PARAM)) {
            location = com.valrabex.cartagena.domain.entities.Location.parse(getIntent().getStringExtra(LOCATION_PARAM));
            Log.i(LOG_TAG, String.format("Location: %s", location.toString()));
            presenter.getAllPoisWithDistance(location);
        } else {
            presenter.getAllPois();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tourist_places, menu);
        // Search menu item
        MenuItem searchMenuItem = menu.findItem(R.id.tourist_places_search);
        // Closing the search field reloads the full list, undoing any search filter.
        MenuItemCompat.setOnActionExpandListener(searchMenuItem,
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        presenter.getAllPois();
                        return true;
                    }
                });

        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        // Binds the search view to this activity's searchable configuration, so submitted queries
        // come back as ACTION_SEARCH intents.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setSubmitButtonEnabled(true);

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The map fragment is created only while no map has been received; onMapReady sets map, so
        // later resumes skip this.
        if (map == null) {
            FragmentManager fragmentManager = getFragmentManager();
            MapFragment mapFragment = MapFragment.newInstance();
            fragmentManager.beginTransaction().replace(R.id.pois_map_container, mapFragment).commit();
            mapFragment.getMapAsync(this);
        }

    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new TouristPlacesModule(this));
        return modules;
    }

    @Override
    public void navigateToTouristPlaces(Location location) {

    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPois(List<Poi> pois) {
        // Each new result set clears the selected details and hides the FAB, since the previous
        // selection may no longer be shown.
        poisListView.setPois(pois);
        listPoi = pois;
        mapPoiDetails.clearPoi();
        fab.setVisibility(android.view.View.GONE);

        // Markers are drawn here only after the first camera change has been seen; before that,
        // the one-shot camera listener draws from listPoi.
        if (bOnMapViewReady) {
            loadMarkers(listPoi);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The listeners are installed once; a repeated callback with a map already set does
        // nothing.
        if (map == null) {
            map = googleMap;

            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker selected) {

                    // A tap on the user's own marker changes nothing, though it is still consumed
                    // by returning true.
                    if (markerUser == null || !selected.getId().equals(
                            markerUser.getId())) {
                        for (Marker marker : markers) {
                            if (!selected.getId().equals(marker.getId())) {
                                // Every other POI marker drops to half opacity, and the selected
                                // one is set back to full opacity below.
                                marker.setAlpha(0.5f);
                            }
                        }
                        selected.setAlpha(1.0f);

                        poi = markersMap.get(selected);

                        mapPoiDetails.setPoi(poi, getResources().getColor(
                                R.color.tourist_info), presenter.getPopupPoiIconResId(poi.getPoiType()));
                        fab.setVisibility(android.view.View.VISIBLE);

                        // The camera is saved before animating so a later map tap can restore the
                        // view from before the selection.
                        cameraPositionPreFAB = map.getCameraPosition();
                        map.animateCamera(CameraUpdateFactory.newLatLng(selected
                                .getPosition()));
                    }
                    // Returning true stops the map's default marker handling, such as showing the
                    // info window.
                    return true;
                }
            });

            map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

                @Override
                public void onMapClick(LatLng latLng) {

                    // A map tap restores full opacity to every marker and hides the details and
                    // the FAB.
                    for (Marker marker : markersMap.keySet()) {
                        marker.setAlpha(1.0f);
                    }
                    mapPoiDetails.clearPoi();
                    fab.setVisibility(android.view.View.GONE);
                    // With no earlier marker tap, no camera position is saved and the camera stays
                    // put.
                    if (cameraPositionPreFAB != null) {
                        map.animateCamera(
                                CameraUpdateFactory.newCameraPosition(cameraPositionPreFAB));
                    }
                }
            });

            // The first camera change shows the map has been laid out, so bounds-based camera
            // moves can work; the listener removes itself so this runs once.
            map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                    loadMarkers(listPoi);
                    bOnMapViewReady = true;
                    map.setOnCameraChangeListener(null);
                }
            });
        }
    }

    private void loadMarkers(List<Poi> pois) {
        // The whole map is redrawn: old markers, including the user marker, are removed and both
        // lookup collections are emptied.
        map.clear();
        markers.clear();
        markersMap.clear();

        if (location != null) {
            markerUser = map.addMarker(new MarkerOptions().position(
                    new LatLng(location.latitude, location.longitude)).icon(
                    BitmapDescriptorFactory.defaultMarker(COLOR_HUE_MARKER_USER_POSITION)));
        }

        for (Poi poi : pois) {
            // A Poi that fails, for example because its icon id is invalid, is logged and skipped
            // while the rest are still added.
            try {
                int iconResourceId = presenter.getMapPoiIconResId(poi.getPoiType());
                Marker marker = map.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(iconResourceId))
                        .position(
                                new LatLng(poi.getLatitude(), poi.getLongitude()))
                        .title(poi.getName()));
                markers.add(marker);
                markersMap.put(marker, poi);

            } catch (Exception e) {
                Log.e(LOG_TAG, String.format("Error adding POI id=%d", poi.getId()), e);
            }
        }

        int width = mapTab.getWidth();
        int height = mapTab.getHeight();

        moveCameraSetDefault(width, height);
    }

    private void moveCameraSetDefault(int width, int height) {

        // No markers: center on AppConfig.MAP_CENTER at zoom 10. One marker: center on it at zoom
        // 10, ignoring the user marker. Two or more: frame all of them plus the user marker, for
        // example three POIs and a user give bounds over four points, with 100 pixels of padding.
        if (markers.size() > 0) {

            int DEFAULT_ZOOM = 10;

            if (markers.size() != 1) {
                int DEFAULT_MAP_PADDING = 100;

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (Marker marker : markers) {
                    builder.include(marker.getPosition());
                }
                if (markerUser != null) {
                    builder.include(markerUser.getPosition());
                }
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), DEFAULT_MAP_PADDING));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(markers.get(0).getPosition(), DEFAULT_ZOOM));
            }

        } else {
            int DEFAULT_ZOOM = 10;
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(AppConfig.MAP_CENTER, DEFAULT_ZOOM));
        }
    }

    @OnClick(R.id.pois_map_fab)
    public void fabClicked() {
        // Uses the Poi from the last marker tap; the FAB is shown only after such a tap and hidden
        // again by setPois or a map tap.
        startActivity(TouristPlaceDetailsActivity.getCallingIntent(poi.getId(), this));
    }
}
