/*
 * Walks the line screens end to end: the line list, its routes, a route's information with stop
 * list, map and timetable, and the filter screens whose saved selection the line list's presenter
 * applies. Before each test, setUp gets the Dagger object graph from TestHost and runs
 * TestHost.download. Tests then read the DAO session, repositories and filter preference from that
 * graph, and one test stops the server of mServed to reach the offline path. Screens are opened
 * with start from an intent, and next checks which screen a tap started and returns its intent, so
 * navigation chains as start(next(...)). The other helpers read texts, checkbox states and shape
 * colours from laid-out rows.
 */
package com.valrabex.cartagena.presentation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.valrabex.cartagena.R;
import com.valrabex.cartagena.TestHost;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.entities.TripEntity;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Route;
import com.valrabex.cartagena.domain.entities.Trip;
import com.valrabex.cartagena.domain.repositories.RoutesRepository;
import com.valrabex.cartagena.presentation.activities.LineSelectionActivity;
import com.valrabex.cartagena.presentation.activities.LinesBaseFilterActivity;
import com.valrabex.cartagena.presentation.activities.RouteInformationActivity;
import com.valrabex.cartagena.presentation.activities.RouteSelectionActivity;
import com.valrabex.cartagena.presentation.activities.StopDetailsActivity;
import com.valrabex.cartagena.presentation.model.ParcelableRoute;
import com.valrabex.cartagena.presentation.presenters.LineSelectionPresenter;
import com.valrabex.cartagena.presentation.utils.FilterPreference;
import com.valrabex.cartagena.presentation.views.RouteScheduleView;
import com.valrabex.cartagena.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.ObjectGraph;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Lines, routes, route information and the line filter, through the real screens and
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LinesTest {

    private static final int LINE_1_COLOR = -2937041;
    private static final int LINE_2_COLOR = -15108398;

    @Rule
    public final TestHost.Served mServed = new TestHost.Served();
    /**
     * Graph from TestHost.graph, kept so that tests and helpers can take DaoSession,
     * RoutesRepository and FilterPreference from it.
     */
    private ObjectGraph mGraph;

    @Before
    public void setUp() throws Exception {
        mGraph = TestHost.graph();
        // Runs before any screen starts; the tests then expect three lines and the routes 10001
        // and 20001.
        TestHost.download();
    }

    @Test
    public void theLinesAreListedAndALineOpensItsRoutesAndARouteItsInformation() {
        Activity lines = start(LineSelectionActivity.getCallingIntent(RuntimeEnvironment.getApplication()));

        RecyclerView list = (RecyclerView) lines.findViewById(R.id.bus_lines_list);
        // Waits until the RecyclerView has laid out three rows, since texts reads only the
        // laid-out children, in their order.
        TestHost.waitUntil(10, () -> list.getChildCount() == 3);
        assertEquals("[1, 2, 3]", texts(list, R.id.bus_line_simple_code).toString());
        View second = list.getChildAt(1);
        assertEquals("Estación - Polideportivo", text(second, R.id.bus_line_simple_name));
        assertEquals(LINE_2_COLOR, colorOf(second.findViewById(R.id.bus_line_simple_code)));

        second.findViewById(R.id.bus_line_simple_container).performClick();
        // next checks that the tap started RouteSelectionActivity, and start then launches that
        // intent, since Robolectric only records a started activity and does not run it.
        Activity routes = start(next(lines, RouteSelectionActivity.class));
        // Started for a result, as the stop selection starts it too; only that one gets the route back.
        shadowOf(routes).setCallingActivity(lines.getComponentName());
        assertEquals("2", text(routes.getWindow().getDecorView(), R.id.bus_line_simple_code));
        ListView routeList = (ListView) routes.findViewById(R.id.routes_list);
        // getCount counts adapter items, but ListView rows exist only after populateItems lays
        // them out, so getChildAt works only after it.
        TestHost.waitUntil(10, () -> routeList.getAdapter().getCount() == 2);
        shadowOf(routeList).populateItems();
        assertEquals("Polideportivo - Estación", text(routeList.getChildAt(1), R.id.route_simple_name));

        shadowOf(routeList).performItemClick(1);
        Activity information = start(next(routes, RouteInformationActivity.class));
        assertEquals("Polideportivo - Estación", text(information.getWindow().getDecorView(), R.id.bus_line_simple_name));
    }

    @Test
    public void aRoutesTabsShowItsStopsInOrderItsShapeAndMarkersAndTheDaysTrips() {
        // Route 10001 is read from the repository and passed in as a ParcelableRoute, so the
        // screen loads its stops and timetable from it.
        Activity information = start(RouteInformationActivity.getCallingIntent(new ParcelableRoute(route(10001)),
                RuntimeEnvironment.getApplication()));
        RecyclerView stops = (RecyclerView) information.findViewById(R.id.stops_list);
        TextView first = (TextView) information.findViewById(R.id.tv_service_start);
        // Waits for both the six stop rows and the service start text, so that stops and timetable
        // are both shown before any checks.
        TestHost.waitUntil(10, () -> stops.getChildCount() == 6 && first.length() > 0);

        assertEquals("[Instituto, Parque de la Alameda, Plaza de la Constitución, Avenida de España, Calle Real, "
                + "Centro de Salud]", texts(stops, R.id.stop_synoptic_name).toString());
        // Top and bottom marks are filled with the line colour, the middle ones are not.
        assertEquals(LINE_1_COLOR, colorOf(stops.getChildAt(0).findViewById(R.id.stop_synoptic_order)));
        assertEquals(0, colorOf(stops.getChildAt(1).findViewById(R.id.stop_synoptic_order)));
        assertEquals(LINE_1_COLOR, colorOf(stops.getChildAt(5).findViewById(R.id.stop_synoptic_order)));
        ImageView bottom = (ImageView) stops.getChildAt(5).findViewById(R.id.stop_synoptic_order);
        // The last row's order mark is made from R.drawable.synoptic_bottom.
        assertEquals(R.drawable.synoptic_bottom, shadowOf(bottom.getDrawable()).getCreatedFromResId());

        GoogleMap map = map(information);
        assertEquals(1, map.getPolylines().size());
        Polyline shape = map.getPolylines().get(0);
        assertEquals(LINE_1_COLOR, shape.getColor());
        // The shape has at least as many points as the six stops.
        assertTrue(shape.getPoints().size() >= 6);
        assertEquals(6, map.getMarkers().size());
        assertEquals("Instituto", map.getMarkers().get(0).getTitle());
        // The stops came after the map's first camera change, and the camera frames them.
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (Marker marker : map.getMarkers()) {
            bounds.include(marker.getPosition());
        }
        // Centre of the bounds of all six markers; the camera target must match it to within 1e-9
        // degrees.
        LatLng centre = bounds.build().getCenter();
        assertEquals(centre.latitude, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(centre.longitude, map.getCameraPosition().target.longitude, 1e-9);

        assertEquals("06:30", first.getText().toString());
        assertEquals("22:30", text(information.getWindow().getDecorView(), R.id.tv_service_end));
        assertTrue(text(information.getWindow().getDecorView(), R.id.tv_times).startsWith("06:30, 06:50, 07:10"));
        // No outdated-timetable dialog appears while the server answers.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aStopOpensItsDetailsForTheLineFromTheListAndFromTheSelectedMarker() {
        // By route id, as the arrival times open it.
        Activity information = start(RouteInformationActivity.getCallingIntent(20001L, RuntimeEnvironment.getApplication()));
        RecyclerView stops = (RecyclerView) information.findViewById(R.id.stops_list);
        // Route 20001 has five stops.
        TestHost.waitUntil(10, () -> stops.getChildCount() == 5);

        stops.getChildAt(2).findViewById(R.id.stop_synoptic_layout).performClick();
        Intent details = next(information, StopDetailsActivity.class);
        assertEquals(1001, details.getLongExtra("presentation.StopDetailsActivity.stopId", 0));
        assertEquals(2, details.getLongExtra("presentation.StopDetailsActivity.lineId", 0));

        GoogleMap map = map(information);
        // Clicking marker 1 selects it: it stays at alpha 1 while marker 0 fades to 0.5.
        Marker selected = map.getMarkers().get(1);
        assertTrue(map.simulateMarkerClick(selected));
        assertEquals(1.0f, selected.getAlpha(), 0);
        assertEquals(0.5f, map.getMarkers().get(0).getAlpha(), 0);
        View panel = information.findViewById(R.id.route_information_map_details);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Mercado de Abastos", text(panel, R.id.map_element_name));
        panel.findViewById(R.id.map_element_street_view).performClick();
        // The street view and walking buttons each start a view intent, and each
        // getNextStartedActivity call takes one intent off the queue, so each check sees only its
        // own intent.
        assertTrue(shadowOf(information).getNextStartedActivity().getDataString().startsWith("google.streetview:"));
        panel.findViewById(R.id.map_element_walking).performClick();
        assertTrue(shadowOf(information).getNextStartedActivity().getDataString().contains("dirflg=w"));
        information.findViewById(R.id.fab).performClick();
        // The floating button opens the stop of the selected marker, 1007, not the stop 1001
        // opened from the list.
        assertEquals(1007, next(information, StopDetailsActivity.class)
                .getLongExtra("presentation.StopDetailsActivity.stopId", 0));

        // A map tap away from the markers clears the selection: marker 0 returns to alpha 1, and
        // the panel and the button are hidden.
        map.simulateMapClick(new LatLng(37.2, -5.8));
        assertEquals(1.0f, map.getMarkers().get(0).getAlpha(), 0);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.GONE, information.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void withoutTheServerAStaleTimetableOffersARetryAndAMissingOneShowsNoSchedule() {
        // Yesterday's timetable of route 10001 is all the device has.
        long yesterday = System.currentTimeMillis() - 24 * 3600 * 1000L;
        // Inserted into the DAO before the server is stopped, so this stored trip is all the
        // screen can find.
        mGraph.get(DaoSession.class).getTripEntityDao().insert(new TripEntity(null, 10001L, 1L, yesterday));
        mServed.server().stop();

        start(RouteInformationActivity.getCallingIntent(new ParcelableRoute(route(10001)), RuntimeEnvironment.getApplication()));
        TestHost.waitUntil(10, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog outdated = ShadowAlertDialog.getLatestAlertDialog();
        // The message names the stale date in yyyy-MM-dd, the format in which the test writes
        // yesterday as UTC.
        assertTrue(shadowOf(outdated).getMessage().toString().contains(DateUtils.longToUTCString(yesterday, "yyyy-MM-dd")));
        // Retry asks for the timetable again, which is still stale.
        outdated.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A new latest dialog shows that the retry ran and, still finding the timetable stale,
        // showed the dialog again.
        TestHost.waitUntil(10, () -> ShadowAlertDialog.getLatestAlertDialog() != outdated);

        // Route 20001 has no stored trips and the server is stopped, so the no-schedules panel
        // shows and the progress hides.
        Activity missing = start(RouteInformationActivity.getCallingIntent(new ParcelableRoute(route(20001)),
                RuntimeEnvironment.getApplication()));
        View none = missing.findViewById(R.id.rl_no_schedules);
        TestHost.waitUntil(10, () -> none.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, missing.findViewById(R.id.schedule_progress).getVisibility());
        // A timetable that comes later replaces the no-schedules panel.
        Trip trip = new Trip();
        trip.setDateTime(yesterday);
        ((RouteScheduleView) missing.findViewById(R.id.route_schedule)).setTrips(Collections.singletonList(trip), 0, true, null);
        assertEquals(View.INVISIBLE, none.getVisibility());
        assertEquals(View.VISIBLE, missing.findViewById(R.id.rl_schedules).getVisibility());
    }

    @Test
    public void anOperatorSavedOnTheFilterScreenSelectsItsLines() {
        // The operators filter has two values to wait for.
        Activity filter = filter(LinesBaseFilterActivity.FilterType.OPERATORS, 2);
        RecyclerView values = (RecyclerView) filter.findViewById(R.id.filter_list);
        assertEquals("[Autobuses Urbanos, Interurbanos del Sur]", texts(values, R.id.selectable_simple_name).toString());
        // Nothing saved yet: the last selection is every value.
        assertEquals("[true, true]", checks(values).toString());

        // None clears every checkbox; idling the main looper runs the posted updates before a row
        // is tapped.
        filter.findViewById(R.id.filter_none_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping row 1 leaves only Interurbanos del Sur selected, and OK saves that selection and
        // opens the line list.
        values.getChildAt(1).findViewById(R.id.filter_simple_container).performClick();
        shadowOf(filter).clickMenuItem(R.id.action_ok_filter);

        assertEquals("[3]", codes(next(filter, LineSelectionActivity.class)));
    }

    @Test
    public void theSavedSelectionIsOfferedAgainAndBackLeavesItUnsaved() {
        Activity first = filter(LinesBaseFilterActivity.FilterType.MUNICIPALITIES, 3);
        // All checks every municipality, and unchecking row 1 then leaves out Dos Hermanas, the
        // middle value.
        first.findViewById(R.id.filter_all_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) first.findViewById(R.id.filter_list)).getChildAt(1)
                .findViewById(R.id.filter_simple_checkBox).performClick();
        shadowOf(first).clickMenuItem(R.id.action_ok_filter);

        Activity again = filter(LinesBaseFilterActivity.FilterType.MUNICIPALITIES, 3);
        RecyclerView values = (RecyclerView) again.findViewById(R.id.filter_list);
        assertEquals("[Alcalá de Guadaíra, Dos Hermanas, Sevilla]", texts(values, R.id.selectable_simple_name).toString());
        // The reopened screen offers the saved selection, with Dos Hermanas unchecked.
        assertEquals("[true, false, true]", checks(values).toString());
        again.findViewById(R.id.filter_none_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false, false, false]", checks(values).toString());
        // Back is pressed after None, so the cleared state is not saved and the earlier selection
        // still filters.
        again.onBackPressed();

        // Only line 3 has stops outside Dos Hermanas.
        assertEquals("[3]", codes(next(again, LineSelectionActivity.class)));
    }

    /** The codes of the lines LineSelectionPresenter.applyFilters gives for the saved filter. */
    private String codes(Intent lineSelection) {
        // Starts the line list from the intent the filter screen started, then calls its
        // presenter's applyFilters directly with the FilterPreference from the graph.
        LineSelectionActivity lines = (LineSelectionActivity) start(lineSelection);
        List<String> codes = new ArrayList<>();
        for (BusLine line : ((LineSelectionPresenter) lines.getPresenter()).applyFilters(mGraph.get(FilterPreference.class))) {
            codes.add(line.getCode());
        }
        return codes.toString();
    }

    /**
     * values is the number of rows to wait for, so the returned screen has all of them laid out.
     */
    private static Activity filter(LinesBaseFilterActivity.FilterType type, int values) {
        Activity filter = start(LinesBaseFilterActivity.getCallingIntent(RuntimeEnvironment.getApplication(), type));
        RecyclerView list = (RecyclerView) filter.findViewById(R.id.filter_list);
        TestHost.waitUntil(10, () -> list.getChildCount() == values);
        return filter;
    }

    private Route route(long id) {
        // The route as the repository returns it, for building the ParcelableRoute the screen is
        // started with.
        return mGraph.get(RoutesRepository.class).retrieveRoute(id);
    }

    private static GoogleMap map(Activity activity) {
        MapFragment fragment = (MapFragment) activity.getFragmentManager()
                .findFragmentById(R.id.route_information_map_container);
        // getMapForTesting gives the fragment's GoogleMap, on which the tests simulate marker and
        // map clicks.
        return fragment.getMapForTesting();
    }

    private static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = TestHost.launch(type, intent);
            // Idling the main looper runs the work posted during launch before the caller reads
            // any views.
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent next(Activity from, Class<? extends Activity> expected) {
        // Idling first lets a start that a click posted run before the started intent is taken.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails with this message when no start was recorded; otherwise the screen class is
        // compared by name.
        assertNotNull("No screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Reads each laid-out child row, in child order.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    private static List<Boolean> checks(RecyclerView list) {
        List<Boolean> checks = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads the filter checkbox of each laid-out row, in order.
            checks.add(((CheckBox) list.getChildAt(i).findViewById(R.id.filter_simple_checkBox)).isChecked());
        }
        return checks;
    }

    /** The fill colour a view's shape background draws with. */
    private static int colorOf(View view) {
        // Casts the background to GradientDrawable and takes the default colour of its
        // ColorStateList, the fill used with no state set.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }
}
