/*
 * Drives the directions screen through Robolectric: each test launches DirectionsActivity, fills
 * in an origin and a destination, taps search and checks the ACTION_VIEW intent that the tap
 * starts. The origin and destination come from place buttons, the my-location button or an address
 * suggestion. Two helpers carry that path: pickPlace taps a button and clicks an item of the
 * latest AlertDialog, and search taps the search button and takes the next started activity from
 * the shadow, or null when none was started. A last test opens the result screen and checks its
 * two tabs.
 */
package com.valrabex.cartagena.presentation;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewRootImpl;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.TestHost;
import com.valrabex.cartagena.presentation.activities.DirectionsActivity;
import com.valrabex.cartagena.presentation.activities.DirectionsResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The directions screen (origin and destination handed off to a maps app) and the directions
 * result screen. The places of pois.xml used: 0 Torre de la Vega (37.28540,-5.83420), 1 Iglesia de
 * Santa María (37.26380,-5.82710).
 */
@RunWith(RobolectricTestRunner.class)
public class DirectionsTest {

    /**
     * Destination part of the maps URL for place 0, with the coordinates written to six decimals,
     * so 37.28540 appears as 37.285400.
     */
    private static final String TORRE = "daddr=37.285400,-5.834200";

    @Rule
    public final TestHost.Served mServed = new TestHost.Served();

    /**
     * Only a destination is picked here, so the URL carries daddr with no saddr, then the dirflg=r
     * flag.
     */
    @Test
    public void aDestinationPickedFromThePlacesDialogIsHandedOffByTransit() {
        DirectionsActivity directions = start();
        pickPlace(directions, R.id.directions_to_poi, 0);
        // search takes the started intent off the shadow's queue, so each later call sees only
        // intents started after this one.
        Intent handOff = search(directions);
        assertEquals(Intent.ACTION_VIEW, handOff.getAction());
        assertEquals("http://maps.google.com/maps?" + TORRE + "&dirflg=r", handOff.getDataString());
    }

    @Test
    public void searchTakesTheOriginOnlyWhileOneIsPickedAndNeedsADestination() {
        // Built with TestHost.control instead of start, so the test keeps the controller and can
        // drive the lifecycle below.
        ActivityController<DirectionsActivity> controller = TestHost.control(DirectionsActivity.class,
                DirectionsActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        DirectionsActivity directions = controller.get();
        // With no destination yet, search starts nothing and shows the no-location toast instead.
        assertNull(search(directions));
        assertEquals(directions.getString(R.string.nearbyStops_noLocationFound),
                ShadowToast.getTextOfLatestToast());

        // Place 1 becomes the origin and place 0 the destination, so the URL should read
        // saddr=37.263800,-5.827100 followed by the Torre daddr.
        pickPlace(directions, R.id.directions_from_poi, 1);
        pickPlace(directions, R.id.directions_to_poi, 0);
        // The picked origin stays through a visit to another screen.
        controller.pause().stop().restart().resume();
        assertTrue(search(directions).getDataString().contains("saddr=37.263800,-5.827100&" + TORRE));

        // Choosing my location replaces the picked origin: the from field shows the my-location
        // label and the URL drops saddr, keeping only the destination.
        directions.findViewById(R.id.directions_from_my_location).performClick();
        assertEquals(directions.getString(R.string.directions_myLocation),
                ((TextView) directions.findViewById(R.id.directions_from)).getText().toString());
        String fromHere = search(directions).getDataString();
        assertFalse(fromHere.contains("saddr"));
        assertTrue(fromHere.contains(TORRE));
    }

    @Test
    @Config(shadows = AddressSelectionTest.ShadowAddressGeocoder.class)
    public void aPickedSuggestionIsGeocodedIntoTheDestination() {
        DirectionsActivity directions = start();
        // The host's window manager leaves the window hidden and unfocused, and the framework
        // shows no suggestions in such a window.
        ViewRootImpl window = directions.getWindow().getDecorView().getViewRootImpl();
        window.dispatchAppVisibility(true);
        window.windowFocusChanged(true);
        TextView to = (TextView) directions.findViewById(R.id.directions_to);
        to.requestFocus();
        to.setText("Calle Real");
        // Advancing the main looper by one second runs work posted with a delay after typing;
        // waitUntil then polls, with a limit of 20, until the popup shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestHost.waitUntil(20, () -> ShadowListPopupWindow.getLatestListPopupWindow() != null
                && ShadowListPopupWindow.getLatestListPopupWindow().isShowing());

        ListView suggestions = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        // The suggestion list shows the full label with the country, while picking it writes the
        // shorter form without the country into the field.
        assertEquals("Calle Real, Dos Hermanas, Sevilla, España", suggestions.getAdapter().getItem(0).toString());
        shadowOf(suggestions).performItemClick(0);
        assertEquals("Calle Real, Dos Hermanas, Sevilla", to.getText().toString());
        // The geocoding runs in the background: search until it has set the destination.
        Intent[] handOff = new Intent[1];
        TestHost.waitUntil(20, () -> (handOff[0] = search(directions)) != null);
        // The coordinate comes from geocoding the picked suggestion under the shadow geocoder
        // configured above, not from the pois.
        assertTrue(handOff[0].getDataString().contains("daddr=37.279850,-5.833700&dirflg=r"));
    }

    @Test
    public void theResultScreenOpensWithItsListAndMapTabs() {
        // Index 0 is the list tab and index 1 the map tab; each is checked by its indicator label
        // and its content view id.
        DirectionsResultActivity result = TestHost.launch(DirectionsResultActivity.class,
                DirectionsResultActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        TabHost tabs = (TabHost) result.findViewById(R.id.tabHost);
        assertTab(result.getString(R.string.directionsResult_list_tab), R.id.directions_result_list, tabs);
        tabs.setCurrentTab(1);
        assertTab(result.getString(R.string.directionsResult_map_tab), R.id.directions_result_map_tab, tabs);
    }

    /** Robolectric's TabHost keeps its tabs' specs instead of drawing tab indicators. */
    private static void assertTab(String label, int content, TabHost tabs) {
        // The TabHost shadow gives the current TabSpec, and that spec's own shadow exposes the
        // indicator label given when the tab was built.
        assertEquals(label, shadowOf(shadowOf(tabs).getCurrentTabSpec()).getIndicatorLabel());
        assertEquals(content, tabs.getCurrentView().getId());
    }

    private static DirectionsActivity start() {
        return TestHost.launch(DirectionsActivity.class,
                DirectionsActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
    }

    /**
     * which is the item index in the places dialog, 0 and 1 being the places named in the class
     * comment; the latest AlertDialog is used, so it must be the one this tap opened.
     */
    private static void pickPlace(DirectionsActivity directions, int button, int which) {
        directions.findViewById(button).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog().getListView()).performItemClick(which);
    }

    /** Taps search; returns the hand-off it started, if any. */
    private static Intent search(DirectionsActivity directions) {
        directions.findViewById(R.id.directions_search).performClick();
        // Returns null when the tap started nothing, which the tests use as the no-search case.
        return shadowOf(directions).getNextStartedActivity();
    }
}
