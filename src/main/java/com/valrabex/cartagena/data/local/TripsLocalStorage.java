/*
 * Stores and reads bus trip timetables. retrieveSchedule collects the trips of one route into a
 * Schedule. The two storeTrips overloads replace trips in a transaction, either for one line or
 * for all lines. The full replacement also tells the injected RoutesRepository that each trip's
 * line has a new schedule.
 */
package com.valrabex.cartagena.data.local;

import android.util.Log;

import com.valrabex.cartagena.data.entities.SaeTrip;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.TripEntityDao;
import com.valrabex.cartagena.data.local.entities.TripEntity;
import com.valrabex.cartagena.data.mappers.TripMapper;
import com.valrabex.cartagena.domain.entities.Schedule;
import com.valrabex.cartagena.domain.repositories.RoutesRepository;
import com.valrabex.cartagena.utils.LogTags;

import java.util.List;

import javax.inject.Inject;

public class TripsLocalStorage {

    @Inject
    DaoSession session;

    @Inject
    transient RoutesRepository mRoutesCache;

    public Schedule retrieveSchedule(long routeId) throws NullPointerException {
        // The Schedule is created for the route id even when no trips match, so an unknown route
        // gives an empty Schedule.
        Schedule schedule = new Schedule(routeId);

        TripEntityDao tripEntityDao = session.getTripEntityDao();
        List<TripEntity> tripEntityList =
                tripEntityDao.queryBuilder().where(TripEntityDao.Properties.RouteId.eq(routeId)).list();

        for (TripEntity tripEntity : tripEntityList) {
            schedule.add(TripMapper.transform(tripEntity));
        }
        return schedule;
    }

    public void storeTrips(final List<SaeTrip> trips, final long lineId) {

        long startTime = System.currentTimeMillis();

        session.runInTx(new Runnable() {
            @Override
            public void run() {
                session.getTripEntityDao().queryBuilder().where(TripEntityDao.Properties.RouteId.between
                        (lineId * 10000, (lineId + 1) * 10000 - 1)).buildDelete().executeDeleteWithoutDetachingEntities();

                // The trips are inserted as given, with no validity check and no check that they
                // belong to lineId.
                for (SaeTrip saeTrip : trips) {
                    TripEntity entity = TripMapper.transform(saeTrip);
                    session.getTripEntityDao().insert(entity);
                }
            }
        });

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        Log.d(LogTags.LOCAL_STORAGE, String.format("storeTrips(line %d): %.3f seconds for " +
                "%d trips", lineId, elapsedTime / 1000f, trips.size()));
    }

    /**
     * Inserts the specified trips into the database. Any existing trips are deleted.
     *
     * @param trips The new trips in cache.
     */
    public void storeTrips(final List<SaeTrip> trips) {
        long startTime = System.currentTimeMillis();
        session.runInTx(new Runnable() {
            public void run() {
                // This deletes all trips of every line before the new list is inserted.
                session.getTripEntityDao().queryBuilder().buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                for (SaeTrip saeTrip : trips) {
                    TripEntity entity = TripMapper.transform(saeTrip);
                    session.getTripEntityDao().insert(entity);

                    // The line is recovered from the packed id, so 120003 / 10000 gives 12. The
                    // repository is notified once per trip, each time with a fresh timestamp.
                    long busLineId = saeTrip.getiIdLineaTrayecto()/10000L;
                    // The notification runs inside the transaction, before the inserted trips are
                    // committed.
                    mRoutesCache.notifyScheduleUpdate(busLineId, System.currentTimeMillis());
                }
            }
        });

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        Log.d(LogTags.LOCAL_STORAGE, String.format("storeTrips: %.3f seconds for %d trips",
                elapsedTime / 1000f, trips.size()));
    }
}
