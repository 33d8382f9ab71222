/*
 * Caches bus stops and answers stop queries from the local database. storeStops replaces the stop
 * table and the stop topology version in one transaction. The readers load StopEntity rows through
 * the injected DaoSession and pass each one through transformStopEntity. That method hands
 * StopMapper two deferred Observables: one for the lines serving the stop, and one for the line
 * ids saved as the stop's favourites filter. The nearby-stop queries scan every stop, measure its
 * distance from a point, and keep the stops that lie inside the radius and belong to at least one
 * route.
 */
package com.valrabex.cartagena.data.local;

import android.util.Log;

import com.valrabex.cartagena.data.entities.SaeStop;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.entities.BusLineEntity;
import com.valrabex.cartagena.data.local.entities.FavoriteStopEntity;
import com.valrabex.cartagena.data.local.entities.RoutesStopsRelation;
import com.valrabex.cartagena.data.local.entities.StopEntity;
import com.valrabex.cartagena.data.local.entities.TopologyVersionEntity;
import com.valrabex.cartagena.data.mappers.BusLineMapper;
import com.valrabex.cartagena.data.mappers.StopMapper;
import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.DistanceStop;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.utils.DistanceUtils;
import com.valrabex.cartagena.utils.LogTags;
import com.valrabex.cartagena.utils.SaeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class StopsLocalStorage {

    @Inject
    DaoSession session;

    /**
     * Inserts the specified stops into the database. Any existing stops are deleted.
     *
     * @param stops The new stops in cache.
     */
    public void storeStops(final int newVersion, final List<SaeStop> stops) {
        // The elapsed time covers the whole transaction and is reported only in the debug log.
        long startTime = System.currentTimeMillis();
        session.runInTx(new Runnable() {
            public void run() {
                // Every stop row is deleted first. insertOrReplace then keeps the last of any
                // duplicate ids, and invalid stops are dropped without a log entry.
                session.getStopEntityDao().queryBuilder().buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                for (SaeStop stop : stops) {
                    if (stop.isValid()) {
                        StopEntity stopEntity = StopMapper.transform(stop);
                        session.getStopEntityDao().insertOrReplace(stopEntity);
                    }
                }

                // Only the stop field of the shared version row is changed.
                List<TopologyVersionEntity> versionEntityList = session.getTopologyVersionEntityDao().loadAll();
                if (versionEntityList != null && versionEntityList.size() > 0){
                    TopologyVersionEntity topologyVersionEntity = versionEntityList.get(0);
                    topologyVersionEntity.setStop(newVersion);
                    session.getTopologyVersionEntityDao().update(topologyVersionEntity);
                } else {
                    // A new version row with id 1 carries the stop version as the fourth argument
                    // and zeros for the other versions.
                    TopologyVersionEntity topologyVersionEntity = new TopologyVersionEntity(1L, 0,
                            0, newVersion, 0);
                    session.getTopologyVersionEntityDao().insert(topologyVersionEntity);
                }
            }
        });

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        Log.d(LogTags.LOCAL_STORAGE, String.format("storeStops: %.3f seconds", elapsedTime / 1000f));
    }

    public Stop getStop(long stopId) {

        StopEntity stopEntity = session.getStopEntityDao().load(stopId);
        // An unknown id gives null rather than a Stop.
        return stopEntity != null ? transformStopEntity(stopEntity) : null;
    }

    protected Observable<List<BusLine>> getStopLines(final StopEntity stopEntity) {

        // Observable.create defers the work until someone subscribes. Each subscription reads the
        // relations again.
        return Observable.create(new Observable.OnSubscribe<List<BusLine>>() {
            @Override
            public void call(Subscriber<? super List<BusLine>> subscriber) {
                List<BusLine> stopLinesList = new ArrayList<>();
                List<RoutesStopsRelation> routesStopsRelationList = stopEntity.getRoutes();
                List<Long> listLineIds = new ArrayList<>();
                for (RoutesStopsRelation routeStop : routesStopsRelationList) {
                    long lineId = routeStop.getRouteId() / 10000;
                    if (listLineIds.contains(lineId)) {
                        continue;
                    }
                    // A relation whose route or bus line entity is missing is skipped without
                    // recording its line id. A later relation of the same line can still add that
                    // line.
                    if ( routeStop.getRouteEntity() != null &&
                            routeStop.getRouteEntity().getBusLineEntity() != null) {
                        listLineIds.add(lineId);
                        BusLineEntity busLineEntity = routeStop.getRouteEntity().getBusLineEntity();
                        BusLine busLine = BusLineMapper.transform(busLineEntity);
                        stopLinesList.add(busLine);
                    }

                }
                // The result of orderBusLinesList replaces the list, so its order is the one
                // subscribers see.
                stopLinesList = SaeUtils.orderBusLinesList(stopLinesList);
                subscriber.onNext(stopLinesList);
                subscriber.onCompleted();
            }
        });
    }

    public void updateStopFilter(Stop stop) {
        // getStopFilter only builds the Observable here. The favourites are read when something
        // subscribes to the filter.
        StopEntity stopEntity = session.getStopEntityDao().load(stop.getId());
        stop.setFilter(getStopFilter(stopEntity));
    }

    protected Observable<List<Long>> getStopFilter(final StopEntity stopEntity) {
        return Observable.create(new Observable.OnSubscribe<List<Long>>() {
            @Override
            public void call(Subscriber<? super List<Long>> subscriber) {
                // Each favourite entry adds its line id, in the order the entity returns the
                // favourites.
                List<FavoriteStopEntity> filterList = stopEntity.getFavorites();
                List<Long> filteredLines = new ArrayList<>(filterList.size());
                for (FavoriteStopEntity filterEntity : filterList) {
                    filteredLines.add(filterEntity.getLineId());
                }

                // A single list is emitted, possibly empty, and then the Observable completes.
                subscriber.onNext(filteredLines);
                subscriber.onCompleted();
            }
        });
    }

    public List<Stop> getStops(long routeId) {

        // The stops of a route come from the route–stop relation rows, each mapped from its linked
        // stop entity.
        List<RoutesStopsRelation> stopsRouteList =
                session.getRoutesStopsRelationDao()._queryRouteEntity_Stops(routeId);
        List<Stop> stopList = new ArrayList<>(stopsRouteList.size());

        for (RoutesStopsRelation stopRouteRelation : stopsRouteList) {
            Stop stop = transformStopEntity(stopRouteRelation.getStopEntity());
            stopList.add(stop);
        }
        return stopList;
    }

    public List<Stop> getStops() {
        // Loads every stop, whether or not any route uses it.
        List<StopEntity> stopsArray = session.getStopEntityDao().loadAll();
        List<Stop> stopList = new ArrayList<>(stopsArray.size());

        for (StopEntity stopEntity : stopsArray) {
            Stop stop = transformStopEntity(stopEntity);
            stopList.add(stop);
        }

        return stopList;
    }

    public Observable<DistanceStop> getNearbyStops(final int radiusMeters, final double latitude,
                                                   final double longitude) {
        // Each matching stop is emitted as soon as it is found, in table order, and then the
        // Observable completes. Unlike getListNearbyStops, nothing is sorted.
        return Observable.create(new Observable.OnSubscribe<DistanceStop>() {
            @Override
            public void call(Subscriber<? super DistanceStop> subscriber) {
                List<StopEntity> stopEntities = session.getStopEntityDao().loadAll();
                for (StopEntity stopEntity : stopEntities) {
                    double distance = DistanceUtils.calculateDistance(latitude, longitude,
                            stopEntity.getLatitude(), stopEntity.getLongitude());
                    // The test is strictly less than, so a stop exactly radiusMeters away is left
                    // out. Stops with no route are left out too. The distance is rounded to whole
                    // metres, so 149.6 becomes 150.
                    if (distance < radiusMeters && stopEntity.getRoutes().size() > 0) {
                        subscriber.onNext(new DistanceStop(transformStopEntity(stopEntity),
                                (int) Math.round(distance)));
                    }
                }
                subscriber.onCompleted();
            }
        });
    }

    public Observable<List<DistanceStop>> getListNearbyStops(final int radiusMeters,
                                                             final double latitude,
                                                             final double longitude) {
        return Observable.create(new Observable.OnSubscribe<List<DistanceStop>>() {
            @Override
            public void call(Subscriber<? super List<DistanceStop>> subscriber) {
                List<DistanceStop> listDistanceStop = new ArrayList<>();
                List<StopEntity> stopEntities = session.getStopEntityDao().loadAll();
                for (StopEntity stopEntity : stopEntities) {
                    double distance = DistanceUtils.calculateDistance(latitude, longitude,
                            stopEntity.getLatitude(), stopEntity.getLongitude());
                    if (distance < radiusMeters && stopEntity.getRoutes().size() > 0) {
                        listDistanceStop.add(new DistanceStop(transformStopEntity(stopEntity),
                                (int) Math.round(distance)));
                    }
                }
                // The list is sorted by DistanceStop's own compareTo before the single emission.
                Collections.sort(listDistanceStop);

                subscriber.onNext(listDistanceStop);
                subscriber.onCompleted();
            }
        });
    }

    protected Stop transformStopEntity(StopEntity stopEntity) {
        // Both Observables are built here but not subscribed, so no lines or favourites are read
        // until StopMapper or its consumer subscribes.
        return StopMapper.transform(stopEntity, getStopLines(stopEntity), getStopFilter(stopEntity));
    }
}
