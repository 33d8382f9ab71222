/*
 * Checks the repositories against the app's database after filling it from the StandInServer. For
 * each test, the Served rule starts the server, then setUp refreshes lines, routes, stops and
 * route stops in that order. The tests cover reading the topology back, favourites and their line
 * filters, nearby stops within a radius, and filtering and grouping lines. Every expected id, name
 * and count comes from the data that server serves.
 */
package com.valrabex.cartagena.data;

import com.valrabex.cartagena.TestHost;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.entities.FavoriteStopEntity;
import com.valrabex.cartagena.data.local.entities.StopEntity;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.DistanceStop;
import com.valrabex.cartagena.domain.entities.Operator;
import com.valrabex.cartagena.domain.entities.Route;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.repositories.FavoritesRepository;
import com.valrabex.cartagena.domain.repositories.LinesRepository;
import com.valrabex.cartagena.domain.repositories.MunicipalitiesRepository;
import com.valrabex.cartagena.domain.repositories.OperatorsRepository;
import com.valrabex.cartagena.domain.repositories.ProvincesRepository;
import com.valrabex.cartagena.domain.repositories.RouteStopsRepository;
import com.valrabex.cartagena.domain.repositories.RoutesRepository;
import com.valrabex.cartagena.domain.repositories.StopsRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import dagger.ObjectGraph;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The storages and caches on the app's database, filled from the stand-in server through the
 * caches' refresh as the topology update does.
 */
@RunWith(RobolectricTestRunner.class)
public class StoragesTest {

    @Rule
    public final TestHost.Served mServed = new TestHost.Served();
    private ObjectGraph mGraph;
    private LinesRepository mLines;
    private StopsRepository mStops;

    @Before
    public void setUp() throws Exception {
        mGraph = TestHost.graph();
        mLines = mGraph.get(LinesRepository.class);
        mStops = mGraph.get(StopsRepository.class);
        mLines.refresh(1);
        mGraph.get(RoutesRepository.class).refresh(1);
        mStops.refresh(1);
        mGraph.get(RouteStopsRepository.class).refresh(1);
    }

    @Test
    public void linesRoutesAndStopsAreStoredAndReadBack() {
        // The codes and ids helpers turn lists into strings like "[1, 2, 3]", so one assert checks
        // both content and order.
        assertEquals("[1, 2, 3]", codes(mLines.retrieveLines()));
        List<Route> routes = mGraph.get(RoutesRepository.class).retrieveRoutes(1);
        assertEquals(2, routes.size());
        Route route = mGraph.get(RoutesRepository.class).retrieveRoute(10001);
        assertEquals("Centro de Salud", route.getPaneInfo());
        assertEquals(-2937041, route.getLine().getColor());
        // The ids are not in sorted order, so this checks the route's stop sequence as stored.
        assertEquals("[1010, 1005, 1001, 1002, 1003, 1004]", ids(mStops.retrieveStops(10001)));

        Stop stop = mStops.retrieveStop(1001);
        assertEquals("Plaza de la Constitución", stop.getName());
        assertEquals("[1, 2, 3]", codes(stop.justGetLines()));
    }

    @Test
    public void favouriteIsMadeWithALineFilterAndUnmade() {
        FavoritesRepository favorites = mGraph.get(FavoritesRepository.class);
        Stop stop = mStops.retrieveStop(1001);
        List<BusLine> lines = stop.justGetLines();

        // The second call replaces the filter rather than merging it: the first gives the first
        // two lines, the second the last two, and the filter ends as [2, 3].
        favorites.makeFavorite(stop, lines.subList(0, 2));
        favorites.makeFavorite(stop, lines.subList(1, 3));
        assertTrue(stop.isFavorite());
        assertEquals(Arrays.asList(2L, 3L), stop.justGetFilter());
        // Only one row comes back for stop 1001 after two calls, and it carries the replaced
        // filter.
        List<Stop> stored = favorites.retrieveFavorites();
        assertEquals("[1001]", ids(stored));
        assertEquals(Arrays.asList(2L, 3L), stored.get(0).justGetFilter());

        // Unmaking also clears the flag and the filter on the Stop object already held.
        favorites.unmakeFavorite(stop);
        assertFalse(stop.isFavorite());
        assertTrue(stop.justGetFilter().isEmpty());
        assertTrue(favorites.retrieveFavorites().isEmpty());

        // A favourite whose stop is gone from the topology is dropped when read.
        DaoSession session = mGraph.get(DaoSession.class);
        session.getFavoriteStopEntityDao().insert(new FavoriteStopEntity(null, 9999L, 1L));
        assertTrue(favorites.retrieveFavorites().isEmpty());
        // A count of zero shows that reading deletes the orphan row instead of only leaving it out
        // of the result.
        assertEquals(0, session.getFavoriteStopEntityDao().count());
    }

    @Test
    public void nearbyStopsAreServedStopsWithinTheRadiusNearestFirst() {
        // A stop beside 1001 that no route serves.
        mGraph.get(DaoSession.class).getStopEntityDao().insert(
                new StopEntity(2000L, "200", "Sin servicio", "S", 37.27468, -5.83918, 41, 41038));

        // The query point is 0.00001° from stop 2000 in both coordinates, about 1.4 m away, yet
        // 2000 is absent from the result. The call returns an observable, and toBlocking().first()
        // waits for its first list.
        List<DistanceStop> nearby = mStops.retrieveListNearbyStops(450, 37.27467, -5.83917)
                .toBlocking().first();
        List<Stop> stops = new ArrayList<>();
        for (DistanceStop distanceStop : nearby) {
            stops.add(distanceStop.getStop());
        }
        // 185, 333 and 394 m; the next stop, 1005, is 535 m away.
        assertEquals("[1001, 1008, 1007, 1002]", ids(stops));
        // Index 1 holds 1008; stop 1001, at index 0, is nearer than that.
        assertEquals(185, nearby.get(1).getMeters());
    }

    @Test
    public void linesAreFilteredByOperatorProvinceAndMunicipalityAndGroupedByOperator() {
        OperatorsRepository operators = mGraph.get(OperatorsRepository.class);
        ProvincesRepository provinces = mGraph.get(ProvincesRepository.class);
        MunicipalitiesRepository municipalities = mGraph.get(MunicipalitiesRepository.class);

        // Passing every id for all three filters lets every line through.
        assertEquals("[1, 2, 3]", codes(mLines.retrieveFilteredLines(operators.getOperatorIds(),
                provinces.getProvinceIds(), municipalities.getMunicipalityIds())));
        assertEquals("[3]", codes(mLines.retrieveFilteredLines(
                operators.getOperatorIds(Collections.singletonList("Interurbanos del Sur")),
                provinces.getProvinceIds(), municipalities.getMunicipalityIds())));
        assertEquals("[3]", codes(mLines.retrieveFilteredLines(operators.getOperatorIds(),
                provinces.getProvinceIds(Collections.singletonList("Sevilla")),
                municipalities.getMunicipalityIds(Collections.singletonList("Alcalá de Guadaíra")))));
        // A province that no line serves gives an empty list, not an error.
        assertEquals("[]", codes(mLines.retrieveFilteredLines(operators.getOperatorIds(),
                provinces.getProvinceIds(Collections.singletonList("Cádiz")),
                municipalities.getMunicipalityIds())));

        List<Map<Operator, List<BusLine>>> groups =
                mLines.retrieveBusLinesByOperatorsList(mLines.retrieveLines());
        assertEquals(2, groups.size());
        Map.Entry<Operator, List<BusLine>> first = groups.get(0).entrySet().iterator().next();
        Map.Entry<Operator, List<BusLine>> second = groups.get(1).entrySet().iterator().next();
        assertEquals("Autobuses Urbanos", first.getKey().getName());
        assertEquals("[1, 2, 3]", codes(first.getValue()));
        assertEquals("Interurbanos del Sur", second.getKey().getName());
        assertEquals("[3]", codes(second.getValue()));
    }

    /**
     * Maps lines to their codes for comparison as one string.
     */
    private static String codes(List<BusLine> lines) {
        List<String> codes = new ArrayList<>();
        for (BusLine line : lines) {
            codes.add(line.getCode());
        }
        return codes.toString();
    }

    /**
     * Maps stops to their ids for comparison as one string.
     */
    private static String ids(List<Stop> stops) {
        List<Long> ids = new ArrayList<>();
        for (Stop stop : stops) {
            ids.add(stop.getId());
        }
        return ids.toString();
    }
}
