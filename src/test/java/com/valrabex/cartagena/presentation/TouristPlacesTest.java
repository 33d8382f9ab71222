/*
 * Drives the tourist places screens from the main menu and checks what the user sees. TestHost
 * sets the device position, which decides both the card order and whether distances show. The
 * cards helper lays the list out tall enough that every card is bound before it is read. The
 * search tests need the SearchManager shadow declared on the class: it parses the activity's
 * searchable XML, so the SearchView gets a suggestions adapter. Intents recorded on a shadow are
 * consumed in order by getNextStartedActivity, and the tests rely on that order.
 */
package com.valrabex.cartagena.presentation;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.valrabex.cartagena.R;
import com.valrabex.cartagena.TestHost;
import com.valrabex.cartagena.presentation.activities.MainActivity;
import com.valrabex.cartagena.presentation.activities.TouristPlaceDetailsActivity;
import com.valrabex.cartagena.presentation.activities.TouristPlacesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tourist places: the list and map of the points of interest in res/xml/pois.xml, the search with
 * its suggestions, and a place's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TouristPlacesTest.ShadowSearchManagerFromManifest.class)
public class TouristPlacesTest {

    /**
     * The expected order when no position is known, and the order of the map's markers; distances
     * are not part of these strings.
     */
    private static final List<String> PLACES_IN_FILE_ORDER = Arrays.asList("Torre de la Vega",
            "Iglesia de Santa María", "Museo de la Ciudad", "Centro de Interpretación del Olivar",
            "Parque del Arroyo", "Parque de los Pinos");

    @Rule
    public final TestHost.Served served = new TestHost.Served();

    @Test
    public void placesAreListedNearestFirstWithTheirDistancesFromThePosition() {
        // The position is set before the screen opens, so the first bind already sorts by
        // distance.
        TestHost.setDevicePosition(37.2944, -5.8256);

        TouristPlacesActivity places = openFromMainMenu().get();

        // Distances under a kilometre show in whole metres, and longer ones in kilometres with one
        // decimal, as in 44 m and 1.3 km.
        assertEquals(Arrays.asList("Parque del Arroyo 44 m", "Torre de la Vega 1.3 km",
                "Museo de la Ciudad 3.2 km", "Iglesia de Santa María 3.4 km",
                "Parque de los Pinos 4.4 km", "Centro de Interpretación del Olivar 4.6 km"),
                cards(places));
    }

    @Test
    public void withoutAPositionTheLastOneIsUsedAndWithoutEitherNoDistanceIsShown() {
        MainActivity main = TestHost.launch(MainActivity.class, null);
        // With neither a current nor a stored position, the cards keep file order and hide their
        // distances.
        assertEquals(PLACES_IN_FILE_ORDER, cards(open(main, R.id.main_tourist).get()));

        // A nearby stops search from the current position stores it as the last one.
        TestHost.setDevicePosition(37.2944, -5.8256);
        // Choosing the first dialog item runs a nearby stops search from the current position.
        main.findViewById(R.id.main_nearbystops).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // This consumes the intent the nearby search started; otherwise open() below would take it
        // instead of the tourist places intent.
        shadowOf(main).getNextStartedActivity();
        // With the current position cleared, the next list can only use the position stored by the
        // nearby search.
        TestHost.setDevicePosition(null, null);

        assertEquals("Parque del Arroyo 44 m", cards(open(main, R.id.main_tourist).get()).get(0));
    }

    @Test
    public void aTappedMarkerShowsItsPlaceWhoseButtonOpensItAndATapOnTheMapDeselects() {
        TouristPlacesActivity places = openFromMainMenu().get();
        GoogleMap map = ((MapFragment) places.getFragmentManager()
                .findFragmentById(R.id.pois_map_container)).getMapForTesting();
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle());
        }
        // Markers are added in file order, so index 2 below is the museum.
        assertEquals(PLACES_IN_FILE_ORDER, titles);
        View details = places.findViewById(R.id.pois_map_details);
        View fab = places.findViewById(R.id.pois_map_fab);

        map.simulateMarkerClick(map.getMarkers().get(2));
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals("Museo de la Ciudad", text(details, R.id.map_element_name));
        assertEquals(R.drawable.poi_type_museum, shadowOf(((ImageView) details
                .findViewById(R.id.map_element_icon)).getDrawable()).getCreatedFromResId());
        // While a marker is selected, the others are dimmed to half alpha; a tap on the map
        // restores them to 1.
        assertEquals(0.5f, map.getMarkers().get(0).getAlpha(), 0f);
        fab.performClick();
        Activity museum = TestHost.launch(TouristPlaceDetailsActivity.class,
                shadowOf(places).getNextStartedActivity());
        assertEquals("Museo de la Ciudad", text(museum, R.id.poi_card_name));

        // The tapped point lies off the markers, so it counts as a map click that clears the
        // selection.
        map.simulateMapClick(new LatLng(37.27, -5.84));
        assertEquals(View.GONE, details.getVisibility());
        assertEquals(View.GONE, fab.getVisibility());
        assertEquals(1f, map.getMarkers().get(0).getAlpha(), 0f);
    }

    /** Native graphics marks the window visible, and the suggestions adapter queries only then. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSubmittedQueryNarrowsTheListAndTheProviderSuggestsTheMatchingPlaces() {
        TestHost.setDevicePosition(37.2944, -5.8256);
        ActivityController<TouristPlacesActivity> controller = openFromMainMenu();
        SearchView searchView = expandSearch(controller.get());

        // The suggestions match without regard to case, because the upper-case query finds both
        // parks.
        assertEquals(Arrays.asList("Parque del Arroyo", "Parque de los Pinos"),
                suggestionsFor(searchView, "PARQUE"));
        // Submitting starts a search intent; handing it back through newIntent delivers it to the
        // same activity, which filters the list.
        searchView.setQuery("PARQUE", true);
        controller.newIntent(shadowOf(controller.get()).getNextStartedActivity());

        assertEquals(Arrays.asList("Parque del Arroyo", "Parque de los Pinos"),
                cards(controller.get()));
    }

    /** Picks the second suggestion as a tap on its row of the dropdown does. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedSuggestionListsThatPlaceAloneAndClosingTheSearchListsAllAgain() {
        TestHost.setDevicePosition(37.2944, -5.8256);
        ActivityController<TouristPlacesActivity> controller = openFromMainMenu();
        SearchView searchView = expandSearch(controller.get());
        // This loads the cursor with both parks, so position 1 of the dropdown is Parque de los
        // Pinos.
        suggestionsFor(searchView, "parque");

        AdapterView.OnItemClickListener pick = ((AutoCompleteTextView) searchView
                .findViewById(android.support.v7.appcompat.R.id.search_src_text)).getOnItemClickListener();
        // The listener is the SearchView's own and selects the row by position, so the row view
        // and parent arguments are passed as null.
        pick.onItemClick(null, null, 1, 0);
        controller.newIntent(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals(Arrays.asList("Parque de los Pinos"), cards(controller.get()));

        ((Toolbar) controller.get().findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.tourist_places_search).collapseActionView();
        // Closing the search brings back the full list in file order with no distances shown.
        assertEquals(PLACES_IN_FILE_ORDER, cards(controller.get()));
    }

    @Test
    public void aPlaceDetailsShowItsTypeAndIconAndHandItsPositionOver() {
        TouristPlacesActivity places = openFromMainMenu().get();
        // Called only for its layout, so that child 0 of the list exists before its button is
        // clicked.
        cards(places);
        ((RecyclerView) places.findViewById(R.id.tourist_places_list)).getChildAt(0)
                .findViewById(R.id.poi_card_button_details).performClick();
        Activity details = TestHost.launch(TouristPlaceDetailsActivity.class,
                shadowOf(places).getNextStartedActivity());

        // No position is set, so the first card is the first place in the file.
        assertEquals("Torre de la Vega", text(details, R.id.poi_card_name));
        assertEquals("Monumento", text(details, R.id.poi_card_type));
        assertEquals("Torre vigía del siglo XIV, restaurada y abierta a las visitas.\n"
                + "Calle de la Torre, 1\n955 000 001\n", text(details, R.id.poi_card_info));
        final ImageView image = (ImageView) details.findViewById(R.id.poi_card_image);
        // The image is set after the screen starts rather than during it, so the test polls for it
        // with a limit of 10.
        TestHost.waitUntil(10, () -> image.getDrawable() != null);
        assertEquals(R.drawable.poi_type_monument, shadowOf(
                ((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId());

        details.findViewById(R.id.map_element_street_view).performClick();
        // The Street View and walking URIs carry the place's coordinates with six decimals.
        assertEquals("google.streetview:cbll=37.285400,-5.834200",
                shadowOf(details).getNextStartedActivity().getDataString());
        details.findViewById(R.id.map_element_walking).performClick();
        assertEquals("http://maps.google.com/maps?daddr=37.285400,-5.834200&dirflg=w",
                shadowOf(details).getNextStartedActivity().getDataString());
    }

    private static ActivityController<TouristPlacesActivity> openFromMainMenu() {
        return open(TestHost.launch(MainActivity.class, null), R.id.main_tourist);
    }

    /** Clicks the entry, then starts the screen it asked for, with its map laid out. */
    private static ActivityController<TouristPlacesActivity> open(Activity from, int entry) {
        // The click records the started intent on the caller's shadow, and the controller is built
        // from that intent.
        from.findViewById(entry).performClick();
        ActivityController<TouristPlacesActivity> controller = TestHost.control(
                TouristPlacesActivity.class, shadowOf(from).getNextStartedActivity());
        // Idling the main looper runs the callbacks the screen posted while starting, before any
        // assertion reads it.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static SearchView expandSearch(Activity activity) {
        MenuItem search = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.tourist_places_search);
        search.expandActionView();
        // Expanding posts setup work, and the action view's adapter is read only after that work
        // has run.
        ShadowLooper.idleMainLooper();
        return (SearchView) search.getActionView();
    }

    /** Types the text and waits for the suggestions the search view gets from the provider. */
    private static List<String> suggestionsFor(SearchView searchView, String text) {
        // The adapter is taken before typing; its cursor stays null until the provider query
        // completes.
        final CursorAdapter adapter = searchView.getSuggestionsAdapter();
        searchView.setQuery(text, false);
        TestHost.waitUntil(10, () -> adapter.getCursor() != null);
        Cursor cursor = adapter.getCursor();
        List<String> names = new ArrayList<>();
        // A fresh cursor sits before its first row, so moveToNext visits every row once.
        while (cursor.moveToNext()) {
            names.add(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        }
        return names;
    }

    /** Each card's name and, when shown, its distance, in list order. */
    private static List<String> cards(TouristPlacesActivity places) {
        RecyclerView list = (RecyclerView) places.findViewById(R.id.tourist_places_list);
        // A 10000-pixel height lets the RecyclerView bind all six cards instead of only those that
        // fit a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 10000);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            View distance = card.findViewById(R.id.poi_card_distance);
            // The distance is appended after a space only when its view is visible, which is how
            // no-position cases produce bare names.
            cards.add(text(card, R.id.poi_card_name) + (distance.getVisibility() == View.VISIBLE
                    ? " " + ((TextView) distance).getText() : ""));
        }
        return cards;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The host's search service: the system's reads the searchable configuration that the
     * activity's android.app.searchable meta-data names; Robolectric's knows none.
     */
    @Implements(SearchManager.class)
    public static class ShadowSearchManagerFromManifest {

        @Implementation
        protected SearchableInfo getSearchableInfo(ComponentName component) throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            // The resource id comes from the meta-data the manifest attaches to the activity under
            // the standard android.app.searchable key.
            int xml = context.getPackageManager().getActivityInfo(component,
                    PackageManager.GET_META_DATA).metaData.getInt("android.app.searchable");
            // getActivityMetaData is a private static parser of SearchableInfo; it is made
            // accessible and invoked with a null receiver.
            Method parse = SearchableInfo.class.getDeclaredMethod("getActivityMetaData",
                    Context.class, XmlPullParser.class, ComponentName.class);
            parse.setAccessible(true);
            return (SearchableInfo) parse.invoke(null, context, context.getResources().getXml(xml),
                    component);
        }
    }
}
