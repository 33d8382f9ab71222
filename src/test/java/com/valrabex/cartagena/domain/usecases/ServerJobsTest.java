/*
 * Runs the topology update and arrival-time use cases taken from the Dagger graph TestHost builds,
 * and checks what they store and what they post on the default EventBus. Before each test the
 * class registers itself on the bus, and its onEvent methods collect updating, updated and arrival
 * events into mEvents. update() and arrivalTimes() start a use case, then poll with
 * TestHost.waitUntil until the matching event shows up, and read their result from that event. The
 * mServed rule holds the server the jobs reach, and one test stops it to follow the error path.
 */
package com.valrabex.cartagena.domain.usecases;

import android.app.AlarmManager;
import android.content.Context;

import com.valrabex.cartagena.TestHost;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.entities.TopologyVersionEntity;
import com.valrabex.cartagena.domain.entities.ArrivalTime;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Route;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.events.ArrivalTimesUpdatedEvent;
import com.valrabex.cartagena.domain.events.TopologyInfoUpdatedEvent;
import com.valrabex.cartagena.domain.events.TopologyInfoUpdatingEvent;
import com.valrabex.cartagena.domain.repositories.LinesRepository;
import com.valrabex.cartagena.domain.repositories.RoutesRepository;
import com.valrabex.cartagena.domain.repositories.StopsRepository;
import com.valrabex.cartagena.domain.repositories.VersionsRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dagger.ObjectGraph;
import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs that talk to the server, run by the app's job manager against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

    /**
     * Events may be posted from job threads while the test thread filters them. A copy-on-write
     * list lets events() iterate without locking and without a ConcurrentModificationException.
     */
    private final List<Object> mEvents = new CopyOnWriteArrayList<>();

    @Rule
    public final TestHost.Served mServed = new TestHost.Served();
    private ObjectGraph mGraph;

    @Before
    public void setUp() throws Exception {
        mGraph = TestHost.graph();
        // Registering makes the bus call the onEvent methods below by parameter type. tearDown
        // unregisters, so the default bus keeps no test instance after its test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(TopologyInfoUpdatingEvent event) {
        mEvents.add(event);
    }

    public void onEvent(TopologyInfoUpdatedEvent event) {
        mEvents.add(event);
    }

    public void onEvent(ArrivalTimesUpdatedEvent event) {
        mEvents.add(event);
    }

    @Test
    public void topologyUpdateFillsTheDatabaseRecordsTheVersionsAndThenFindsNothingToUpdate() {
        assertEquals(TopologyInfoUpdatedEvent.Element.OK, update());
        // The first run reports progress four times. The second run below must report none.
        assertEquals(4, events(TopologyInfoUpdatingEvent.class).size());
        DaoSession session = mGraph.get(DaoSession.class);
        assertEquals(3, session.getBusLineEntityDao().count());
        assertEquals(6, session.getRouteEntityDao().count());
        assertEquals(12, session.getStopEntityDao().count());
        assertEquals(36, session.getRoutesStopsRelationDao().count());
        TopologyVersionEntity stored = session.getTopologyVersionEntityDao().loadAll().get(0);
        // Joining the four stored versions with spaces checks all of them in one assertion, in
        // line, route, stop, route-stop order.
        assertEquals("3 4 5 6", stored.getLine() + " " + stored.getRoute() + " " + stored.getStop()
                + " " + stored.getRouteStop());
        VersionsRepository versions = mGraph.get(VersionsRepository.class);
        assertEquals(2, versions.getCartographyVersion());
        assertTrue(versions.getLastDataUpdate() > 0);
        // The alarm that re-runs the update is set for ten minutes after the server's restart.
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE);
        assertEquals(versions.getNextRestartReady(), shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs());

        // Clearing the list leaves only the second run's events for update() and for the empty
        // check that follows. With the versions already stored, that run posts no updating event.
        mEvents.clear();
        assertEquals(TopologyInfoUpdatedEvent.Element.OK, update());
        assertTrue(events(TopologyInfoUpdatingEvent.class).isEmpty());
    }

    @Test
    public void arrivalTimesOfAStopArriveWithTheirRoutesLines() {
        assertEquals(TopologyInfoUpdatedEvent.Element.OK, update());
        Stop stop = mGraph.get(StopsRepository.class).retrieveStop(1001);

        ArrivalTimesUpdatedEvent event = arrivalTimes(stop);
        assertSame(stop, event.getStop());
        // Two arrivals of each of the six routes through the stop.
        assertEquals(12, event.getArrivalTimes().size());
        for (ArrivalTime arrival : event.getArrivalTimes()) {
            Route route = mGraph.get(RoutesRepository.class).retrieveRoute(arrival.getRouteId());
            BusLine line = line(arrival.getRouteId() / 10000);
            assertEquals(line.getCode(), arrival.getLineCode());
            assertEquals(line.getColor(), arrival.getLineColor());
            assertEquals(route.getPaneInfo(), arrival.getDescription());
            // Each arrival's absolute time should be the update time plus its minutes. For
            // example, 3 minutes gives updateTime + 180000 ms, and up to two minutes of difference
            // either way is accepted.
            long expected = event.getUpdateTime() + arrival.getMinutes() * 60000L;
            assertTrue(Math.abs(arrival.getTime() - expected) < 120000);
        }
    }

    @Test
    public void aStoppedServerGivesAnErrorAndAZeroUpdateTime() {
        // Once the server is stopped, the update must end in ERROR and leave the last-update time
        // at 0.
        mServed.server().stop();
        assertEquals(TopologyInfoUpdatedEvent.Element.ERROR, update());
        assertEquals(0, mGraph.get(VersionsRepository.class).getLastDataUpdate());

        // A stop with only its id set is enough to ask for arrivals. The failed request still
        // posts an event, with update time 0 and no arrivals.
        Stop stop = new Stop();
        stop.setId(1001);
        ArrivalTimesUpdatedEvent event = arrivalTimes(stop);
        assertEquals(0, event.getUpdateTime().longValue());
        assertTrue(event.getArrivalTimes().isEmpty());
    }

    /** Runs the topology update as the splash and the alarm do, and returns its result. */
    private TopologyInfoUpdatedEvent.Element update() {
        // Counting updated events before the call lets the wait see a new one even when earlier
        // runs already posted some. The newest event's element is returned.
        final int before = events(TopologyInfoUpdatedEvent.class).size();
        mGraph.get(UpdateTopologyInfoUseCase.class).update();
        TestHost.waitUntil(30, () -> events(TopologyInfoUpdatedEvent.class).size() > before);
        List<TopologyInfoUpdatedEvent> updated = events(TopologyInfoUpdatedEvent.class);
        return updated.get(updated.size() - 1).getElement();
    }

    private ArrivalTimesUpdatedEvent arrivalTimes(Stop stop) {
        // The use case returns nothing here, and its result comes as an event. The first arrival
        // event is taken, so each test asks for arrival times at most once.
        mGraph.get(ObtainArrivalTimesUseCase.class).getArrivalTimes(stop);
        TestHost.waitUntil(30, () -> !events(ArrivalTimesUpdatedEvent.class).isEmpty());
        return events(ArrivalTimesUpdatedEvent.class).get(0);
    }

    private BusLine line(long id) {
        for (BusLine line : mGraph.get(LinesRepository.class).retrieveLines()) {
            if (line.getId() == id) {
                return line;
            }
        }
        throw new AssertionError("No line " + id);
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> events(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Object event : mEvents) {
            if (type.isInstance(event)) {
                found.add((T) event);
            }
        }
        return found;
    }
}
