/*
 * Checks that every entry of the main screen and of its drawer starts the screen it should. opened
 * taps a view, idles the main looper and returns the class name of the activity the tap started.
 * assertOriginDialog checks that nearby stops opens a two-item dialog instead of starting a
 * screen. The logo opens the web address from AppConfig, and the sixth main option shows a
 * not-available snackbar.
 */
package com.valrabex.cartagena.presentation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.TestHost;
import com.valrabex.cartagena.presentation.activities.ArrivalTimesActivity;
import com.valrabex.cartagena.presentation.activities.LineSelectionActivity;
import com.valrabex.cartagena.presentation.activities.MainActivity;
import com.valrabex.cartagena.presentation.activities.NewsActivity;
import com.valrabex.cartagena.presentation.activities.TouristPlacesActivity;
import com.valrabex.cartagena.presentation.activities.WebsiteActivity;
import com.valrabex.cartagena.utils.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Rule
    public final TestHost.Served served = new TestHost.Served();

    @Test
    public void eachMenuEntryOpensItsScreen() {
        MainActivity main = TestHost.launch(MainActivity.class, null);

        assertEquals(LineSelectionActivity.class.getName(), opened(main, R.id.main_lines));
        assertEquals(ArrivalTimesActivity.class.getName(), opened(main, R.id.main_times));
        assertEquals(TouristPlacesActivity.class.getName(), opened(main, R.id.main_tourist));
        assertEquals(NewsActivity.class.getName(), opened(main, R.id.main_news));
        // Nearby stops starts no screen at once; it opens the origin dialog first.
        assertOriginDialog(main, R.id.main_nearbystops);

        main.findViewById(R.id.main_logo).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Compared as a parsed Uri, so the intent data must be exactly AppConfig.WEB_URL.
        assertEquals(Uri.parse(AppConfig.WEB_URL), browser.getData());

        main.findViewById(R.id.main_option6).performClick();
        // The snackbar appears through posted work, so the looper is idled before it is looked up
        // by the design library's snackbar_text id.
        ShadowLooper.idleMainLooper();
        TextView snackbar = (TextView) main.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(main.getString(R.string.home_directions_not_available), snackbar.getText().toString());
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() {
        MainActivity main = TestHost.launch(MainActivity.class, null);

        assertEquals(ArrivalTimesActivity.class.getName(), opened(main, R.id.drawer_arrival_times));
        assertEquals(LineSelectionActivity.class.getName(), opened(main, R.id.drawer_lines_info));
        assertEquals(TouristPlacesActivity.class.getName(), opened(main, R.id.drawer_tourist_info));
        assertEquals(NewsActivity.class.getName(), opened(main, R.id.drawer_news));
        // In the drawer, option 6 starts the website screen, whereas the main screen's sixth
        // option shows a snackbar.
        assertEquals(WebsiteActivity.class.getName(), opened(main, R.id.drawer_option6));
        assertOriginDialog(main, R.id.drawer_nearby_stops);
    }

    private static String opened(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Each call takes the start made by its own tap off the queue; a tap that starts nothing
        // leaves null and fails with a NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Nearby stops first asks where from: the current position or an address (no last one yet). */
    private static void assertOriginDialog(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(activity.getString(R.string.nearbyStops_locationSelectionTitle), dialog.getTitle().toString());
        // With a stored last origin the list has a third item, as the origin test in
        // NearbyStopsTest checks.
        assertEquals(2, dialog.getItems().length);
    }
}
