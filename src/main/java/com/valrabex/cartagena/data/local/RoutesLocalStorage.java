/*
 * Reads and writes the cached bus routes. Reads use the injected DaoSession and RouteMapper to
 * turn RouteEntity rows into domain Route objects, either every route of one bus line or a single
 * route by id. storeRoutes replaces the whole route table and the route topology version in one
 * transaction. storeLastScheduleUpdate stamps every route of a line with the same schedule
 * timestamp.
 */
package com.valrabex.cartagena.data.local;

import android.util.Log;

import com.valrabex.cartagena.data.entities.SaeRoute;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.entities.RouteEntity;
import com.valrabex.cartagena.data.local.entities.TopologyVersionEntity;
import com.valrabex.cartagena.data.mappers.RouteMapper;
import com.valrabex.cartagena.domain.entities.Route;
import com.valrabex.cartagena.utils.LogTags;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoutesLocalStorage {

    @Inject
    DaoSession session;

    public List<Route> getRoutes(long busLineId) {
        // Routes are found through the relation query keyed by bus line id. The mapped list keeps
        // the order in which that query returns them.
        List<RouteEntity> routeEntityList = session.getRouteEntityDao()
                ._queryBusLineEntity_Routes(busLineId);
        List<Route> routeList = new ArrayList<>(routeEntityList.size());

        RouteMapper mapper = new RouteMapper();
        for (RouteEntity routeEntity: routeEntityList) {
            Route route = mapper.transform(routeEntity);
            routeList.add(route);
        }
        return routeList;
    }

    public Route getRoute(long routeId) {
        // load returns null when no row has this id, and that null goes straight into the mapper.
        // What the caller then receives depends on RouteMapper.
        RouteEntity routeEntity = session.getRouteEntityDao().load(routeId);
        RouteMapper mapper = new RouteMapper();
        Route route = mapper.transform(routeEntity);

        return route;
    }

    /**
     * Inserts the specified routes into the database. Any existing routes are deleted.
     *
     * @param routes The new routes in cache.
     */
    public void storeRoutes(final int newVersion, final List<SaeRoute> routes) {
        long startTime = System.currentTimeMillis();
        session.runInTx(new Runnable() {
            public void run() {
                // Every route row is deleted first, so routes missing from the new list are
                // removed. insertOrReplace also handles duplicate ids in the incoming list: the
                // later entry wins.
                session.getRouteEntityDao().queryBuilder().buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                for (SaeRoute route : routes) {
                    // Invalid routes never reach the table. They are only logged as discarded.
                    if (route.isValid()) {
                        RouteEntity routeEntity = RouteMapper.transform(route);
                        session.getRouteEntityDao().insertOrReplace(routeEntity);
                        Log.d(LogTags.LOCAL_STORAGE, String.format("Route: %d-%s", route
                                .getiIdLineaTrayecto(), route.getsDenominacion()));
                    } else {
                        Log.d(LogTags.LOCAL_STORAGE, String.format("Discarded: %d-%s", route
                                .getiIdLineaTrayecto(), route.getsDenominacion()));
                    }
                }

                // Only the route field of the shared version row changes. The versions of stops
                // and route stops keep their values.
                List<TopologyVersionEntity> versionEntityList = session.getTopologyVersionEntityDao().loadAll();
                if (versionEntityList != null && versionEntityList.size() > 0){
                    TopologyVersionEntity topologyVersionEntity = versionEntityList.get(0);
                    topologyVersionEntity.setRoute(newVersion);
                    session.getTopologyVersionEntityDao().update(topologyVersionEntity);
                } else {
                    // When no version row exists, the row with id 1 is created with the route
                    // version as the third argument and zeros for the other versions.
                    TopologyVersionEntity topologyVersionEntity = new TopologyVersionEntity(1L, 0, newVersion,
                            0, 0);
                    session.getTopologyVersionEntityDao().insert(topologyVersionEntity);
                }
            }
        });

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        Log.d(LogTags.LOCAL_STORAGE, String.format("storeRoutes: %.3f seconds", elapsedTime /
                1000f));
    }

    public void storeLastScheduleUpdate(long busLineId, final long timestamp) {
        // The routes are loaded before the transaction starts, and the loaded entities are updated
        // inside it. A line with no routes leads to an empty transaction.
        final List<RouteEntity> entities =
                session.getRouteEntityDao()._queryBusLineEntity_Routes(busLineId);

        // All routes of the line get the new timestamp together, or none do if an update throws.
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                for (RouteEntity entity : entities) {
                    entity.setLastScheduleUpdate(timestamp);
                    session.getRouteEntityDao().update(entity);
                    Log.d(LogTags.LOCAL_STORAGE, String.format("storeLastScheduleUpdate: Route " +
                                    "schedule update: %d-%s", entity.getId(), entity.getName()));

                }
            }
        });
    }

}
