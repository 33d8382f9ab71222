/*
 * Checks that the database PrepopulateDbHelper builds from its asset script can be read and
 * written through a DaoMaster session. The test reads reference rows that only the asset supplies.
 * It then inserts a route, three stops and their route-stop relations, and reads them back through
 * the route's stops and a stop's favourites.
 */
package com.valrabex.cartagena.data.local.dao;

import android.app.Application;

import com.valrabex.cartagena.data.PrepopulateDbHelper;
import com.valrabex.cartagena.data.local.entities.FavoriteStopEntity;
import com.valrabex.cartagena.data.local.entities.RouteEntity;
import com.valrabex.cartagena.data.local.entities.RoutesStopsRelation;
import com.valrabex.cartagena.data.local.entities.StopEntity;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * Opens the database the way the app does (asset script, then a session) and reads it back
 * through the DAOs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoMasterTest {

    @Test
    public void assetDatabaseServesReferenceRowsAndOrderedRelations() {
        // getWritableDb opens the helper's database under a test name, and DaoMaster wraps that
        // same Database, so every DAO below works on the rows the helper put there.
        Database db = new PrepopulateDbHelper(RuntimeEnvironment.getApplication(), "test-db", null)
                .getWritableDb();
        DaoSession session = new DaoMaster(db).newSession();

        // Reference rows come only from the asset.
        assertEquals("Autobuses Urbanos", session.getOperatorEntityDao().load(5L).getName());
        assertEquals(2, session.getProvinceEntityDao().loadAll().size());
        assertEquals("Alcalá de Guadaíra", session.getMunicipalityEntityDao().load(41004L).getName());
        // An empty version table means the asset records no downloaded topology.
        assertEquals(0, session.getTopologyVersionEntityDao().loadAll().size());

        // The asset's tables take every column the DAOs write.
        session.getRouteEntityDao().insert(new RouteEntity(10001L, 1L, "Ida", "1", "Centro", null, null));
        for (long stopId = 1; stopId <= 3; stopId++) {
            session.getStopEntityDao().insert(
                    new StopEntity(stopId, "C" + stopId, "Stop " + stopId, "S" + stopId, 37.3, -5.9, 41, 41091));
        }
        // The relations are inserted with null ids so the database assigns them, and their
        // positions go in as 3, 1, 2. The loop below sees positions 1, 2, 3 only if getStops
        // returns them ordered by position rather than by insertion.
        session.getRoutesStopsRelationDao().insert(new RoutesStopsRelation(null, 3, 10001L, 1L));
        session.getRoutesStopsRelationDao().insert(new RoutesStopsRelation(null, 1, 10001L, 2L));
        session.getRoutesStopsRelationDao().insert(new RoutesStopsRelation(null, 2, 10001L, 3L));

        List<RoutesStopsRelation> stops = session.getRouteEntityDao().load(10001L).getStops();
        assertEquals(3, stops.size());
        for (int i = 0; i < stops.size(); i++) {
            assertEquals(Integer.valueOf(i + 1), stops.get(i).getPosition());
        }

        // A stop held by the session sees favourite changes made after its first read.
        StopEntity stop = session.getStopEntityDao().load(2L);
        assertEquals(0, stop.getFavorites().size());
        session.getFavoriteStopEntityDao().insert(new FavoriteStopEntity(null, 2L, 1L));
        // The stop is loaded again through the same session after the favourite is added, and it
        // must now count one favourite instead of keeping the empty list from its first read.
        assertEquals(1, session.getStopEntityDao().load(2L).getFavorites().size());
    }
}
