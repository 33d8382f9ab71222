/*
 * Replaces the cached route–stop relations with a fresh list and records the new route-stop
 * topology version, all in one database transaction. storeRouteStops first deletes every relation.
 * For each valid incoming item it then looks up a row with the same stop, route and position, and
 * either inserts a new row or updates the one it finds. Last, it writes the version into the
 * shared TopologyVersionEntity row. The injected DaoSession is the only state this class holds.
 */
package com.valrabex.cartagena.data.local;

import android.util.Log;

import com.valrabex.cartagena.data.entities.SaeRouteStop;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.RoutesStopsRelationDao;
import com.valrabex.cartagena.data.local.entities.RoutesStopsRelation;
import com.valrabex.cartagena.data.local.entities.TopologyVersionEntity;
import com.valrabex.cartagena.data.mappers.StopMapper;
import com.valrabex.cartagena.utils.LogTags;

import java.util.List;

import javax.inject.Inject;

public class RouteStopsLocalStorage {

    @Inject
    DaoSession session;

    /**
     * Inserts the specified routeStops into the database. Any existing relations are deleted.
     *
     * @param routeStops The new routeStops in cache.
     */
    public void storeRouteStops(final int newVersion, final List<SaeRouteStop> routeStops) {
        // The timing covers the whole transaction and is used only for the debug log at the end.
        long startTime = System.currentTimeMillis();
        // Because the work runs inside runInTx, the delete, the inserts and the version update
        // commit together. If any step throws, none of them is kept.
        session.runInTx(new Runnable() {
            public void run() {
                // All relation rows are deleted before the loop, so the lookup below normally
                // finds nothing and the insert branch runs. The update branch only runs when the
                // incoming list repeats the same stop, route and position.
                session.getRoutesStopsRelationDao().queryBuilder().buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                for (SaeRouteStop routeStop : routeStops) {
                    if (routeStop.isValid()) {
                        long routeId = routeStop.getiIdLinea() * 10000L + routeStop.getiIdTrayecto();
                        List<RoutesStopsRelation> relationsList = session.getRoutesStopsRelationDao()
                                .queryBuilder().where(RoutesStopsRelationDao.Properties.StopId.eq
                                        (routeStop.getiIdParada()),
                                        RoutesStopsRelationDao.Properties.RouteId.eq(routeId),
                                        RoutesStopsRelationDao.Properties.Position.eq(routeStop
                                                .getiOrdenEnTrayecto())).list();
                        // With zero matches a new row is inserted. With exactly one match that row
                        // is updated in place. With two or more matches nothing is written for
                        // this item.
                        if (relationsList.size() == 0) {
                            RoutesStopsRelation routeStopRelation = StopMapper.transform
                                    (routeStop);
                            session.getRoutesStopsRelationDao().insert(routeStopRelation);
                        } else if (relationsList.size() == 1){
                            RoutesStopsRelation routeStopRelation = relationsList.get(0);
                            StopMapper.transform(routeStop, routeStopRelation);
                            session.getRoutesStopsRelationDao().update(routeStopRelation);
                        }
                    }
                }

                // The versions of all topology kinds live in one row, read here as the first
                // loaded entity. Only its route-stop version changes.
                List<TopologyVersionEntity> versionEntityList = session.getTopologyVersionEntityDao().loadAll();
                if (versionEntityList != null && versionEntityList.size() > 0){
                    TopologyVersionEntity topologyVersionEntity = versionEntityList.get(0);
                    topologyVersionEntity.setRouteStop(newVersion);
                    session.getTopologyVersionEntityDao().update(topologyVersionEntity);
                } else {
                    // With no version row yet, the row with id 1 is created. The other versions
                    // are set to zero, and newVersion goes in the last argument, the position this
                    // class uses for route stops.
                    TopologyVersionEntity topologyVersionEntity = new TopologyVersionEntity(1L,
                            0, 0, 0, newVersion);
                    session.getTopologyVersionEntityDao().insert(topologyVersionEntity);
                }
            }
        });

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        Log.d(LogTags.LOCAL_STORAGE, String.format("storeRouteStops: %.3f seconds", elapsedTime /
                1000f));
    }

    private boolean isTheSameOrderInRoute(RoutesStopsRelation relationInDb, SaeRouteStop routeStopInServer) {

        // Returns true only when the stored position equals the incoming order in the route.
        if (relationInDb.getPosition() == routeStopInServer.getiOrdenEnTrayecto()) {
            return true;
        }
        return false;
    }
}
