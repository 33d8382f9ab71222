/*
 * Drives the nearby stops screen through the origin dialog, the stop list, the map markers and the
 * empty-result dialog. setUp runs TestHost.download before each test. A position comes either from
 * TestHost.setDevicePosition followed by the dialog's first item, or from a Location put straight
 * into the calling intent. The start helper launches the screen and waits until its progress view
 * is invisible, so tests read the list, map and dialogs only after the search ends. rows binds
 * every adapter item to a new view holder, so it reads all items, including rows that were never
 * laid out.
 */
package com.valrabex.cartagena.presentation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.valrabex.cartagena.R;
import com.valrabex.cartagena.TestHost;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Location;
import com.valrabex.cartagena.presentation.activities.MainActivity;
import com.valrabex.cartagena.presentation.activities.NearbyStopsActivity;
import com.valrabex.cartagena.presentation.activities.StopDetailsActivity;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Nearby stops: the origin dialog, the stops within 1 km as list and map, the empty result. The
 * topology comes from the stand-in server; the device's position is set on the location manager.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyStopsTest {

    @Rule
    public final TestHost.Served mServed = new TestHost.Served();

    @Before
    public void setUp() throws Exception {
        TestHost.download();
    }

    @Test
    public void currentPositionListsTheStopsInRangeNearestFirst() {
        // Set before the main screen launches, so that item 0 of the origin dialog, the current
        // position, finds it.
        TestHost.setDevicePosition(37.27467, -5.83917);
        MainActivity main = TestHost.launch(MainActivity.class, null);
        main.findViewById(R.id.main_nearbystops).performClick();
        ShadowLooper.idleMainLooper();
        // Item 0 uses the current position, and the click starts NearbyStopsActivity for it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        NearbyStopsActivity nearby = start(shadowOf(main).getNextStartedActivity());

        // Stops 1001-1010 (code, distance, line badges); 1011 and 1012 are over 1 km away.
        RecyclerView list = (RecyclerView) nearby.findViewById(R.id.nearby_stops_list);
        assertEquals(Arrays.asList("101 0 m 123", "108 185 m 23", "107 333 m 23", "102 394 m 1",
                "105 535 m 1", "103 745 m 1", "110 763 m 1", "106 786 m 23", "109 792 m 23",
                "104 881 m 1"), rows(list));

        // Row 1 is code 108, stop 1008, at 185 m.
        list.getChildAt(1).performClick();
        Intent details = shadowOf(nearby).getNextStartedActivity();
        assertEquals(StopDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1008L, details.getLongExtra("presentation.StopDetailsActivity.stopId", 0));
    }

    @Test
    public void eachStopHasAMarkerThatShowsItsDetailsAndOpensIt() {
        NearbyStopsActivity nearby = start(NearbyStopsActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), new Location(37.27440, -5.8394)));
        ((TabHost) nearby.findViewById(R.id.tabHost)).setCurrentTab(1);
        GoogleMap map = ((MapFragment) nearby.getFragmentManager()
                .findFragmentById(R.id.nearby_stops_map_container)).getMapForTesting();
        ShadowLooper.idleMainLooper();
        // The searched position, then one marker per stop in range.
        assertEquals(11, map.getMarkers().size());
        // Ayuntamiento is stop 1008, 181 m away here against 185 m in the list test, as this
        // position differs slightly.
        Marker ayuntamiento = map.getMarkers().get(2);
        assertEquals("Ayuntamiento", ayuntamiento.getTitle());

        map.simulateMarkerClick(ayuntamiento);
        View details = nearby.findViewById(R.id.nearby_stops_map_stop_details);
        View fab = nearby.findViewById(R.id.fab);
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals("Ayuntamiento", text(details, R.id.map_element_name));
        assertEquals("108 - 181 m", text(details, R.id.map_element_info));
        details.findViewById(R.id.map_element_walking).performClick();
        // Walking directions lead to the stop's coordinates, written to six decimals.
        assertTrue(shadowOf(nearby).getNextStartedActivity().getDataString().contains("daddr=37.275300,-5.841100"));
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        Intent opened = shadowOf(nearby).getNextStartedActivity();
        assertEquals(StopDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1008L, opened.getLongExtra("presentation.StopDetailsActivity.stopId", 0));

        // A map tap away from the markers hides the details panel and the floating button.
        map.simulateMapClick(new LatLng(37.27, -5.84));
        assertEquals(View.GONE, details.getVisibility());
        assertEquals(View.GONE, fab.getVisibility());
    }

    @Test
    public void aPositionFarFromEveryStopEndsInTheDialogThatClosesTheScreen() {
        // No stop lies within range of this position, so the search ends in the dialog.
        NearbyStopsActivity nearby = start(NearbyStopsActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), new Location(37.35, -5.95)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The message joins the two strings in the form "first. second.".
        assertEquals(String.format("%s. %s.", nearby.getString(R.string.nearbyStops_noNearbyStops_1),
                nearby.getString(R.string.nearbyStops_noNearbyStops_2)), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button finishes the screen.
        assertTrue(nearby.isFinishing());
    }

    /** The screen's menu asks for a new origin: the device's position, else an error, or the stored one. */
    @Test
    public void theOriginDialogUsesTheDevicePositionOrTheStoredOne() {
        NearbyStopsActivity nearby = start(NearbyStopsActivity.getCallingIntent(
                RuntimeEnvironment.getApplication(), new Location(37.27440, -5.8394)));
        Toolbar toolbar = (Toolbar) nearby.findViewById(R.id.toolbar);

        // performIdentifierAction runs the menu item as a tap would; with no device position set
        // in this test, item 0 shows the Error toast and starts nothing.
        toolbar.getMenu().performIdentifierAction(R.id.action_change_origin, 0);
        assertEquals(2, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(nearby).getNextStartedActivity());

        TestHost.setDevicePosition(37.27755, -5.83657);
        toolbar.getMenu().performIdentifierAction(R.id.action_change_origin, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The started screen carries the position in its location extra as "lat,lng".
        assertEquals("37.27755,-5.83657", location(shadowOf(nearby).getNextStartedActivity()));

        TestHost.setDevicePosition(37.0, -5.0);
        toolbar.getMenu().performIdentifierAction(R.id.action_change_origin, 0);
        // After a successful change the dialog has a third item, the stored origin, and picking it
        // reuses 37.27755,-5.83657 although the device is now at 37.0,-5.0.
        assertEquals(3, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("37.27755,-5.83657", location(shadowOf(nearby).getNextStartedActivity()));
    }

    private static String location(Intent intent) {
        assertEquals(NearbyStopsActivity.class.getName(), intent.getComponent().getClassName());
        // The origin travels as a string extra.
        return intent.getStringExtra("presentation.nearby_stops_activity.location");
    }

    /** Starts the screen and waits until its search has finished and hidden the progress. */
    private static NearbyStopsActivity start(Intent intent) {
        assertEquals(NearbyStopsActivity.class.getName(), intent.getComponent().getClassName());
        final NearbyStopsActivity nearby = TestHost.launch(NearbyStopsActivity.class, intent);
        final View progress = nearby.findViewById(R.id.nearby_stops_progress);
        // Waits, with a limit of 30, for the progress to become INVISIBLE, then idles once more so
        // the posted UI updates run.
        TestHost.waitUntil(30, () -> progress.getVisibility() == View.INVISIBLE);
        ShadowLooper.idleMainLooper();
        return nearby;
    }

    /** Code, distance and line codes of each row, as the adapter binds them. */
    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // createViewHolder and bindViewHolder are the adapter's public entry points, so each
            // item is bound without a layout pass.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            GridView lines = (GridView) holder.itemView.findViewById(R.id.stop_lines_container);
            StringBuilder codes = new StringBuilder();
            for (int j = 0; j < lines.getAdapter().getCount(); j++) {
                codes.append(((BusLine) lines.getAdapter().getItem(j)).getCode());
            }
            rows.add(text(holder.itemView, R.id.stop_code) + " " + text(holder.itemView, R.id.distance_value) + " " + codes);
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
