/*
 * Drives AddressSelectionActivity under Robolectric: a point is chosen either by a long press on
 * the map or by a typed address's suggestion, and is returned to the screen that asked for it.
 * pointFrom walks the whole path for a host screen: its nearby-stops dialog, the selection screen,
 * the result handed back, and the NearbyStopsActivity the host then starts. The other tests start
 * the selection screen directly through start(). ShadowAddressGeocoder replaces geocoding by name
 * with three fixed addresses, while the suggestions come from the server the mServed rule
 * provides.
 */
package com.valrabex.cartagena.presentation;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.valrabex.cartagena.R;
import com.valrabex.cartagena.TestHost;
import com.valrabex.cartagena.presentation.activities.AddressSelectionActivity;
import com.valrabex.cartagena.presentation.activities.MainActivity;
import com.valrabex.cartagena.presentation.activities.NearbyStopsActivity;
import com.valrabex.cartagena.presentation.activities.StopSelectionActivity;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Address selection: a point by long press or by a typed address's suggestion, returned to the
 * screen that asked for it. Suggestions come from the stand-in server, geocoding from the shadow
 * below.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressSelectionTest {

    @Rule
    public final TestHost.Served mServed = new TestHost.Served();

    @Test
    public void aLongPressOnTheMapOpensTheNearbyStopsOfThatPoint() {
        // Both hosts must pass the long-pressed point on unchanged, formatted as
        // latitude,longitude.
        assertEquals("37.2753,-5.8411", pointFrom(TestHost.control(MainActivity.class, null), R.id.main_nearbystops, false));
        // A screen with its own results, through the drawer, and recreated (say, turned) meanwhile.
        assertEquals("37.2753,-5.8411", pointFrom(TestHost.control(StopSelectionActivity.class, null),
                R.id.drawer_nearby_stops, true));
    }

    /** Asks the host for nearby stops from an address, long-presses the map and selects. */
    private static String pointFrom(ActivityController<? extends Activity> controller, int entry, boolean recreate) {
        Activity host = controller.get();
        host.findViewById(entry).performClick();
        // Idling the main looper lets the clicked entry's dialog appear before it is read. Item 1
        // is the dialog entry that asks for an address.
        ShadowLooper.idleMainLooper();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        // The host must start the selection for a result with request code 1234.
        assertEquals(1234, request.requestCode);

        AddressSelectionActivity selection = start(request.intent);
        map(selection).simulateMapLongClick(new LatLng(37.2753, -5.8411));
        // The long press leaves exactly one marker, and the select button then finishes the screen
        // with that point as its result.
        assertEquals(1, map(selection).getMarkers().size());
        selection.findViewById(R.id.address_selection_select).performClick();
        assertTrue(selection.isFinishing());

        // Recreating gives a new host instance, so the result must be handled by the recreated
        // screen rather than by the object that made the request.
        if (recreate) {
            host = controller.recreate().get();
        }
        // receiveResult hands the selection's result code and intent to the host against the
        // original request intent, as Android would on return.
        shadowOf(host).receiveResult(request.intent, shadowOf(selection).getResultCode(),
                shadowOf(selection).getResultIntent());
        Intent nearby = shadowOf(host).getNextStartedActivity();
        assertEquals(NearbyStopsActivity.class.getName(), nearby.getComponent().getClassName());
        // The location extra holds the chosen point as text.
        return nearby.getStringExtra("presentation.nearby_stops_activity.location");
    }

    @Test
    @Config(shadows = AddressSelectionTest.ShadowAddressGeocoder.class)
    public void aPickedSuggestionIsGeocodedIntoTheMarkerAndTheResult() {
        AddressSelectionActivity selection = start(AddressSelectionActivity.getCallingIntent(
                RuntimeEnvironment.getApplication()));
        AutoCompleteTextView address = (AutoCompleteTextView) selection.findViewById(R.id.address_selection_address);
        View progress = selection.findViewById(R.id.address_selection_address_loading_indicator);
        address.setText("Real");
        // Typing starts a lookup and shows the loading indicator at once.
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Advancing the main looper's clock by 750 ms lets any delayed lookup start. The test then
        // waits until the indicator is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750));
        TestHost.waitUntil(30, () -> progress.getVisibility() == View.GONE);
        assertEquals(1, address.getAdapter().getCount());
        // The suggestion carries the country. The field receives it without the country, as the
        // check after the tap shows.
        assertEquals("Calle Real, Dos Hermanas, Sevilla, España", address.getAdapter().getItem(0).toString());

        // This host reports the window as gone, so the field doesn't open its list itself.
        address.showDropDown();
        ListView suggestions = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        assertEquals("Calle Real, Dos Hermanas, Sevilla", address.getText().toString());
        // The marker appears only after the picked text has been geocoded, so the test waits for
        // it. Its title keeps the full suggestion, country included.
        TestHost.waitUntil(30, () -> !map(selection).getMarkers().isEmpty());
        assertEquals("Calle Real, Dos Hermanas, Sevilla, España", map(selection).getMarkers().get(0).getTitle());

        selection.findViewById(R.id.address_selection_select).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(selection).getResultCode());
        // The result is the shadow's point for Calle Real (37.27985, -5.83370), printed by
        // Location's toString.
        assertEquals("37.27985,-5.8337", AddressSelectionActivity.getLocationResult(
                shadowOf(selection).getResultIntent()).toString());
    }

    @Test
    @Config(shadows = AddressSelectionTest.ShadowAddressGeocoder.class)
    public void aSuggestionPickedBeforeTheMapIsReadyIsStillTheResult() {
        // Only create and start run here, so the map may not be ready yet when the suggestion is
        // picked.
        ActivityController<AddressSelectionActivity> controller = Robolectric.buildActivity(AddressSelectionActivity.class,
                AddressSelectionActivity.getCallingIntent(RuntimeEnvironment.getApplication())).create().start();
        AddressSelectionActivity selection = controller.get();
        AutoCompleteTextView address = (AutoCompleteTextView) selection.findViewById(R.id.address_selection_address);
        address.setText("Calle Real");
        // The item listener is called directly with null views and position 0, because no
        // drop-down is shown at this stage.
        address.getOnItemClickListener().onItemClick(null, null, 0, 0);

        // Select is clicked on every poll until the screen finishes. A click that comes before the
        // pick has become a point leaves the screen open.
        TestHost.waitUntil(30, () -> {
            selection.findViewById(R.id.address_selection_select).performClick();
            return selection.isFinishing();
        });
        assertEquals("37.27985,-5.8337", AddressSelectionActivity.getLocationResult(
                shadowOf(selection).getResultIntent()).toString());
        // This controller was built here rather than through TestHost, so the test stops and
        // destroys it itself.
        controller.stop().destroy();
    }

    @Test
    public void selectWithoutAPointOnlySaysSo() {
        AddressSelectionActivity selection = start(AddressSelectionActivity.getCallingIntent(
                RuntimeEnvironment.getApplication()));
        // With no point chosen, the click only shows the no-location toast and the screen stays
        // open.
        selection.findViewById(R.id.address_selection_select).performClick();
        assertEquals(selection.getString(R.string.nearbyStops_noLocationFound), ShadowToast.getTextOfLatestToast());
        assertFalse(selection.isFinishing());
    }

    private static AddressSelectionActivity start(Intent intent) {
        // Checking the intent's component catches a host that starts the wrong screen.
        assertEquals(AddressSelectionActivity.class.getName(), intent.getComponent().getClassName());
        AddressSelectionActivity selection = TestHost.launch(AddressSelectionActivity.class, intent);
        ShadowLooper.idleMainLooper();
        return selection;
    }

    private static GoogleMap map(Activity activity) {
        // The map fragment sits in this container, and getMapForTesting gives the GoogleMap the
        // tests long-press and read markers from.
        return ((MapFragment) activity.getFragmentManager()
                .findFragmentById(R.id.route_information_map_container)).getMapForTesting();
    }

    /**
     * The host's geocoding by name: answers from the stand-in server's addresses (without the
     * country, as the suggestions put them in the field) with points near the map centre.
     */
    @Implements(Geocoder.class)
    public static class ShadowAddressGeocoder {
        /**
         * Names and POINTS pair up by index. The third pair is the point the suggestion tests
         * expect.
         */
        private static final String[] NAMES = {
                "Plaza de la Constitución, Dos Hermanas, Sevilla",
                "Avenida de España, Dos Hermanas, Sevilla",
                "Calle Real, Dos Hermanas, Sevilla"};
        private static final double[][] POINTS = {{37.27460, -5.83930}, {37.27760, -5.83650}, {37.27985, -5.83370}};

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (int i = 0; i < NAMES.length && found.size() < maxResults; i++) {
                if (NAMES[i].toLowerCase(Locale.ROOT).startsWith(locationName.toLowerCase(Locale.ROOT))) {
                    Address address = new Address(Locale.getDefault());
                    address.setAddressLine(0, NAMES[i]);
                    // The country is set apart from the address line, matching the field text,
                    // which lacks it.
                    address.setCountryName("España");
                    address.setLatitude(POINTS[i][0]);
                    address.setLongitude(POINTS[i][1]);
                    found.add(address);
                }
            }
            return found;
        }
    }
}
