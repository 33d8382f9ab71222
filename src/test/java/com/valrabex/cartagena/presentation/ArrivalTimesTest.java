/*
 * Runs the stop screens end to end under Robolectric after TestHost.download has filled the
 * database. Covered are the favourites list, choosing a stop by text or by line and route, stop
 * details with its estimations, line filters, favourites and refresh errors. open() launches the
 * activity named in an intent and idles the main looper, and next() takes the intent a screen
 * started, so each test follows the same path a user's taps would. Asynchronous loading is met by
 * waitFor, which advances the main looper's clock in 100 ms steps while TestHost.waitUntil polls a
 * condition. The small helpers read texts, find rows by their text and collect line codes from
 * nested views.
 */
package com.valrabex.cartagena.presentation;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.TestHost;
import com.valrabex.cartagena.domain.entities.ArrivalTime;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.repositories.StopsRepository;
import com.valrabex.cartagena.presentation.activities.ArrivalTimesActivity;
import com.valrabex.cartagena.presentation.activities.RouteInformationActivity;
import com.valrabex.cartagena.presentation.activities.RouteSelectionActivity;
import com.valrabex.cartagena.presentation.activities.RouteStopSelectionActivity;
import com.valrabex.cartagena.presentation.activities.StopDetailsActivity;
import com.valrabex.cartagena.presentation.activities.StopSelectionActivity;
import com.valrabex.cartagena.presentation.adapters.ArrivalTimeArrayAdapter;
import com.valrabex.cartagena.presentation.views.LineSwitchControl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import dagger.ObjectGraph;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Favourite stops, stop selection and stop details, run as a user runs them against the
 * stand-in server, once the topology has been downloaded as the splash does. Stop 1001 ("101",
 * Plaza de la Constitución) is served by the two routes of each of the lines 1, 2 and 3, and the
 * server gives the next two arrivals of each route.
 */
@RunWith(RobolectricTestRunner.class)
public class ArrivalTimesTest {

    @Rule
    public final TestHost.Served mServed = new TestHost.Served();
    private ObjectGraph mGraph;

    @Before
    public void setUp() throws Exception {
        mGraph = TestHost.graph();
        // Downloading before each test gives every screen the lines, routes and stops it lists.
        TestHost.download();
    }

    @Test
    public void aTypedStopOpensItsDetailsWithItsEstimationsAndHandsItOn() {
        ArrivalTimesActivity favorites = open(ArrivalTimesActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        // Nothing has been stored as a favourite yet, so the empty placeholder is shown.
        assertTrue(favorites.findViewById(R.id.no_favorites).isShown());
        favorites.findViewById(R.id.favorites_add).performClick();
        StopSelectionActivity selection = open(next(favorites));

        // Words in another order, without the accent, still find the stop.
        AutoCompleteTextView field = (AutoCompleteTextView) selection.findViewById(R.id.stop_selection_stop);
        // type only sets the text while there are no suggestions. Polling therefore retypes until
        // the stops are in, and leaves the field alone once they are.
        waitFor(() -> type(field, "constitucion 101") > 0);
        assertEquals(1, field.getAdapter().getCount());
        assertEquals("101 - Plaza de la Constitución", field.getAdapter().getItem(0).toString());
        // The drop-down's tap on the suggestion.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        StopDetailsActivity details = open(next(selection));

        assertEquals("101", text(details, R.id.stop_details_code));
        assertEquals("Plaza de la Constitución", text(details, R.id.stop_details_name));
        // 12 estimations are expected: two arrivals for each of the six routes through the stop.
        RecyclerView times = shown(estimations(details, 12));
        // Only the label's prefix is compared, namely the format string with %s removed, because
        // the time part varies.
        assertTrue(text(details, R.id.last_update).startsWith(string(R.string.stop_details_last_refresh).replace("%s", "")));
        View row = times.getChildAt(0);
        assertTrue(text(row, R.id.arrival_time_simple_code).matches("[123]"));
        // The time shows either whole minutes followed by the abbreviation, or the due text.
        assertTrue(text(row, R.id.arrival_time_simple_time).matches("\\d+ " + string(R.string.stop_details_minutes_abbreviation)
                + "|" + string(R.string.stop_details_due)));
        assertTrue(text(row, R.id.arrival_time_simple_route).startsWith(string(R.string.stop_details_destination) + ": "));

        // A row tap opens the route's information. The street view and walking buttons start
        // intents whose data hold the stop's coordinates to six decimals.
        row.performClick();
        Intent route = next(details);
        assertEquals(RouteInformationActivity.class.getName(), route.getComponent().getClassName());
        details.findViewById(R.id.map_element_street_view).performClick();
        assertTrue(next(details).getDataString().contains("37.274670,-5.839170"));
        details.findViewById(R.id.map_element_walking).performClick();
        assertTrue(next(details).getDataString().contains("daddr=37.274670,-5.839170"));
    }

    @Test
    public void aLineThenARouteThenAStopOfItOpenTheStopsDetailsForThatLine() {
        StopSelectionActivity selection = open(StopSelectionActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        RecyclerView lines = (RecyclerView) selection.findViewById(R.id.stop_selection_lines);
        // The selection is ready once all three lines are laid out as rows.
        waitFor(() -> lines.getChildCount() == 3);
        withText(lines, R.id.bus_line_simple_code, "2").performClick();
        RouteSelectionActivity routes = pickFirstRoute(selection);
        assertTrue(routes.isFinishing());
        // The route screen was started for a result, and its result is handed back by hand. That
        // makes the selection screen start the chosen route's stop list.
        shadowOf(selection).receiveResult(routes.getIntent(), shadowOf(routes).getResultCode(), shadowOf(routes).getResultIntent());

        RouteStopSelectionActivity routeStops = open(next(selection));
        RecyclerView stops = (RecyclerView) routeStops.findViewById(R.id.route_stop_selection_synoptic);
        waitFor(() -> stops.getChildCount() > 0);
        withText(stops, R.id.stop_synoptic_name, "Plaza de la Constitución").performClick();
        StopDetailsActivity details = open(next(routeStops));

        assertEquals("101", text(details, R.id.stop_details_code));
        assertEquals("", codes(shown(estimations(details, 4))).replace("2 ", ""));
    }

    @Test
    public void aFavouriteMadeOnStopDetailsIsListedWithItsLinesAndUnmadeDisappears() {
        StopDetailsActivity details = openStop1001();
        estimations(details, 12);
        details.findViewById(R.id.stop_details_filter_toggle).performClick();
        switchLine((AbsListView) details.findViewById(R.id.stop_details_lines_container), "3");
        details.findViewById(R.id.stop_details_favorite).performClick();

        ArrivalTimesActivity favorites = open(ArrivalTimesActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        RecyclerView list = (RecyclerView) favorites.findViewById(R.id.favorites_list);
        waitFor(() -> list.isShown() && list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("101", text(row, R.id.favorite_code));
        assertEquals("Plaza de la Constitución", text(row, R.id.favorite_name));
        ViewGroup keptLines = (ViewGroup) row.findViewById(R.id.favorite_lines_container);
        waitFor(() -> keptLines.getChildCount() == 2);
        assertEquals("1 2 ", codes(keptLines));

        row.performClick();
        details = open(next(favorites));
        // Opened from the favourite, the screen shows only the kept lines: 2 lines times 4
        // arrivals gives 8.
        estimations(details, 8);
        CheckBox favorite = (CheckBox) details.findViewById(R.id.stop_details_favorite);
        assertTrue(favorite.isChecked());
        // Unchecking removes the favourite. A new favourites screen then shows the placeholder and
        // hides the list.
        favorite.performClick();

        ArrivalTimesActivity again = open(ArrivalTimesActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
        waitFor(() -> again.findViewById(R.id.no_favorites).isShown());
        assertFalse(again.findViewById(R.id.favorites_list).isShown());
    }

    @Test
    public void linesSwitchedOffInTheGridOrTheOperatorsListHideTheirEstimations() {
        StopDetailsActivity details = openStop1001();
        estimations(details, 12);
        details.findViewById(R.id.stop_details_filter_toggle).performClick();

        AbsListView grid = (AbsListView) details.findViewById(R.id.stop_details_lines_container);
        switchLine(grid, "1");
        estimations(details, 8);
        // A row the grid recycles for another position shows that position's line.
        View recycled = grid.getAdapter().getView(1, grid.getChildAt(0), grid);
        assertEquals(((BusLine) grid.getAdapter().getItem(1)).getId(), ((LineSwitchControl) recycled).getLine().getId());
        AbsListView operators = (AbsListView) details.findViewById(R.id.stop_details_lines_by_operators_container);
        waitFor(() -> operators.getChildCount() > 0);
        switchLine((AbsListView) operators.getChildAt(0).findViewById(R.id.lines_filter_container), "2");
        estimations(details, 4);

        details.findViewById(R.id.stop_details_filter_toggle).performClick();
        assertEquals("", codes(shown(estimations(details, 4))).replace("3 ", ""));
    }

    @Test
    public void aFilterChangeSkipsAMissingEstimation() {
        ArrivalTime time = new ArrivalTime();
        time.setRouteId(10001L);
        List<Boolean> empty = new ArrayList<>();
        ArrivalTimeArrayAdapter adapter = new ArrivalTimeArrayAdapter(new ArrayList<>(Arrays.asList(null, time)),
                Arrays.asList(2L), empty::add);
        adapter.changeFilter(Arrays.asList(1L, 2L));
        assertEquals(1, adapter.getItemCount());
        assertEquals(Arrays.asList(true, false), empty);
    }

    @Test
    public void aRefreshWithTheServerStoppedShowsTheRefreshErrorAndNoEstimations() {
        StopDetailsActivity details = openStop1001();
        estimations(details, 12);
        assertFalse(details.findViewById(R.id.tv_no_arrival_times).isShown());

        // With the server stopped, the refresh action from the toolbar menu must fail.
        mServed.server().stop();
        Toolbar toolbar = (Toolbar) details.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_refresh, 0);

        waitFor(() -> string(R.string.stop_details_refresh_error).equals(text(details, R.id.last_update)));
        // A failed refresh empties the estimations and shows the no-arrival-times text.
        assertEquals(0, ((RecyclerView) details.findViewById(R.id.stop_details_arrival_times)).getAdapter().getItemCount());
        assertTrue(details.findViewById(R.id.tv_no_arrival_times).isShown());
    }

    /**
     * Opens the route screen the caller started for a result, knowing its caller as Android's
     * startActivityForResult makes it, and taps its first route.
     */
    private static RouteSelectionActivity pickFirstRoute(Activity caller) {
        ShadowActivity.IntentForResult forRoute = shadowOf(caller).getNextStartedActivityForResult();
        RouteSelectionActivity routes = open(forRoute.intent);
        // The caller is set by hand, so the route screen can return its result to the screen that
        // asked.
        shadowOf(routes).setCallingActivity(caller.getComponentName());
        AbsListView list = (AbsListView) routes.findViewById(R.id.routes_list);
        // Each line has two routes, so the list is complete at two rows.
        waitFor(() -> list.getChildCount() == 2);
        list.performItemClick(list.getChildAt(0), 0, 0);
        return routes;
    }

    private StopDetailsActivity openStop1001() {
        return open(StopDetailsActivity.getCallingIntent(mGraph.get(StopsRepository.class).retrieveStop(1001),
                RuntimeEnvironment.getApplication()));
    }

    /** Waits for the given number of estimations and returns their list. */
    private static RecyclerView estimations(Activity details, int count) {
        RecyclerView times = (RecyclerView) details.findViewById(R.id.stop_details_arrival_times);
        // The adapter may be attached after the screen opens, so it is checked for null before its
        // count is read.
        waitFor(() -> times.getAdapter() != null && times.getAdapter().getItemCount() == count);
        return times;
    }

    /** Waits until the list shows rows (the line filters, while shown, leave it no room). */
    private static RecyclerView shown(RecyclerView list) {
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** Taps the switch of the line with the given code in a grid of line switches. */
    private static void switchLine(AbsListView grid, String code) {
        waitFor(() -> grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((LineSwitchControl) grid.getChildAt(i)).getLine().getCode().equals(code)) {
                // performItemClick with the row's position and id runs the grid's item listener as
                // a tap would.
                grid.performItemClick(grid.getChildAt(i), i, grid.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("No switch of line " + code);
    }

    /** The line codes shown in the rows of a list, each followed by a space. */
    private static String codes(ViewGroup list) {
        StringBuilder codes = new StringBuilder();
        List<TextView> found = new ArrayList<>();
        collect(list, found);
        for (TextView view : found) {
            if (view.getId() == R.id.arrival_time_simple_code || view.getId() == R.id.line_code) {
                codes.append(view.getText()).append(' ');
            }
        }
        return codes.toString();
    }

    /**
     * Walks the views depth first, so codes come in view order. A TextView is collected without
     * looking inside it.
     */
    private static void collect(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The row of a list whose view with the given id shows the text. */
    private static View withText(ViewGroup list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(text(row, id))) {
                return row;
            }
        }
        throw new AssertionError("No row shows " + text);
    }

    /** Types the text while no suggestion is shown, as a user types again until the stops are in. */
    private static int type(AutoCompleteTextView field, String text) {
        // Setting the text again would restart the lookup, so the field is left alone once
        // suggestions exist.
        if (field.getAdapter().getCount() == 0) {
            field.setText(text);
        }
        return field.getAdapter().getCount();
    }

    /** Waits, letting the main looper's clock run so that views are laid out. */
    private static void waitFor(BooleanSupplier condition) {
        TestHost.waitUntil(30, () -> {
            // Each poll advances the main looper by 100 ms, so posted and delayed work and layout
            // run before the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Intent next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("No screen was started", intent);
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) {
        try {
            // The activity class is looked up from the intent's component name, so one helper
            // opens any screen. The unchecked cast means a caller expecting the wrong type fails
            // at its assignment.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = TestHost.launch(type, intent);
            // Idling 100 ms lets the first layout and the work posted at creation run before the
            // caller reads views.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity;
        } catch (ClassNotFoundException e) {
            // An intent that names a class which is not there fails the test.
            throw new AssertionError(e);
        }
    }
}
