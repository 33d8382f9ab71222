package com.valrabex.cartagena;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.domain.repositories.FavoritesRepository;
import com.valrabex.cartagena.domain.repositories.LinesRepository;
import com.valrabex.cartagena.domain.repositories.MunicipalitiesRepository;
import com.valrabex.cartagena.domain.repositories.OperatorsRepository;
import com.valrabex.cartagena.domain.repositories.ProvincesRepository;
import com.valrabex.cartagena.domain.repositories.RouteStopsRepository;
import com.valrabex.cartagena.domain.repositories.RoutesRepository;
import com.valrabex.cartagena.domain.repositories.StopsRepository;
import com.valrabex.cartagena.domain.repositories.VersionsRepository;
import com.valrabex.cartagena.domain.usecases.ObtainArrivalTimesUseCase;
import com.valrabex.cartagena.domain.usecases.UpdateTopologyInfoUseCase;
import com.valrabex.cartagena.presentation.utils.FilterPreference;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import dagger.ObjectGraph;
import dagger.internal.ModuleAdapter;
import de.greenrobot.event.EventBus;
import standin.StandInServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part shared by the tests: the stand-in server, the app's graph and a bounded wait.
 */
public final class TestHost {

    private static final List<ActivityController<?>> launched = new ArrayList<>();

    private TestHost() {
    }

    /**
     * Starts the stand-in server and points the app at it; call before the graph builds the proxies.
     * Also gives the test a fresh default event bus, as a new app process would have: the host keeps
     * statics from test to test but drops the main looper's messages, which would leave the old bus
     * waiting for a message that never comes.
     */
    public static StandInServer serve() throws IOException {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        StandInServer server = StandInServer.start();
        server.pointAppAtIt();
        return server;
    }

    /**
     * The set-up every test of the app shares: the stand-in server before each test, and after it
     * the activities the test launched closed and the server stopped.
     */
    public static final class Served extends ExternalResource {
        private StandInServer server;

        @Override
        protected void before() throws IOException {
            server = serve();
        }

        @Override
        protected void after() {
            finish(server);
        }

        public StandInServer server() {
            return server;
        }
    }

    /** Starts an activity as the host does (created, started, resumed) and keeps it for finish(). */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return control(type, intent).get();
    }

    /** As launch, for a test that drives the activity's lifecycle itself. */
    public static <T extends Activity> ActivityController<T> control(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller;
    }

    /**
     * Closes what the test launched, so that no window of it fires callbacks into a later test, and
     * stops the server.
     */
    public static void finish(StandInServer server) {
        for (ActivityController<?> controller : launched) {
            controller.pause().stop().destroy();
        }
        launched.clear();
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** The application graph plus the tests' entry points, as an activity's graph adds its own. */
    public static ObjectGraph graph() {
        return ((CartagenaApplication) RuntimeEnvironment.getApplication())
                .plus(Collections.<Object>singletonList(new Entries()));
    }

    /** The topology download the splash does before the main menu, waited for. */
    public static void download() {
        ObjectGraph graph = graph();
        graph.get(UpdateTopologyInfoUseCase.class).update();
        VersionsRepository versions = graph.get(VersionsRepository.class);
        waitUntil(60, () -> versions.getLastDataUpdate() > 0);
    }

    /** Sets the device's last known position; null for none. */
    public static void setDevicePosition(Double latitude, Double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        android.location.Location fix = null;
        if (latitude != null) {
            fix = new android.location.Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setTime(System.currentTimeMillis());
        }
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Idles the main looper until the condition holds, failing after the given seconds. */
    public static void waitUntil(int seconds, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("Condition not met within " + seconds + " s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Dagger 1 serves get() only for a module's injects: these are the types tests get. */
    public static final class Entries {
    }

    /** Written by hand like the app's adapters (annotation processing is off). */
    public static final class Entries$$ModuleAdapter extends ModuleAdapter<Entries> {
        private static final Class<?>[] TYPES = {DaoSession.class, LinesRepository.class,
                RoutesRepository.class, StopsRepository.class, RouteStopsRepository.class,
                FavoritesRepository.class, OperatorsRepository.class, ProvincesRepository.class,
                MunicipalitiesRepository.class, VersionsRepository.class, UpdateTopologyInfoUseCase.class,
                ObtainArrivalTimesUseCase.class, FilterPreference.class};

        public Entries$$ModuleAdapter() {
            super(Entries.class, keys(), new Class<?>[0], false, new Class<?>[0], false, true);
        }

        private static String[] keys() {
            String[] keys = new String[TYPES.length];
            for (int i = 0; i < TYPES.length; i++) {
                keys[i] = (TYPES[i].isInterface() ? "" : "members/") + TYPES[i].getName();
            }
            return keys;
        }
    }
}
