/*
 * Supplies per-route schedules and decides whether the locally stored one is fresh enough or must
 * be replaced by a download from the remote data service. getScheduleObservable reads the route's
 * last schedule update from the route repository and the restart timing from the version
 * repository. It switches to getTripsObservable only when those show the stored data is stale. A
 * download stores the trips, records the update time back in the route repository, then rereads
 * the schedule, so a successful result is always read back from trip storage.
 */
package com.valrabex.cartagena.data.cache;

import android.util.Log;

import com.valrabex.cartagena.data.SaeDatosServiceProxy;
import com.valrabex.cartagena.data.entities.SaeTrip;
import com.valrabex.cartagena.data.local.TripsLocalStorage;
import com.valrabex.cartagena.domain.entities.Schedule;
import com.valrabex.cartagena.domain.repositories.RoutesRepository;
import com.valrabex.cartagena.domain.repositories.TripsRepository;
import com.valrabex.cartagena.domain.repositories.VersionsRepository;
import com.valrabex.cartagena.utils.DateUtils;

import dagger.Lazy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Trips cache (implements repository)
 */
public class TripsCache implements TripsRepository{

    @Inject
    transient TripsLocalStorage mTripsStorage;

    @Inject
    transient RoutesRepository mRoutesCache;

    @Inject
    transient VersionsRepository mVersionsCache;

    @Inject
    transient Lazy<SaeDatosServiceProxy> mService;

    /**
     * Starts from the stored schedule and replaces it with a network fetch in three cases. No
     * next restart is known yet, the route's last update falls outside the day starting at the
     * last restart-ready time, or that day start cannot be parsed.
     */
    @Override
    public Observable<Schedule> getScheduleObservable(final long idRoute){

        // The stored schedule is read and wrapped eagerly, even in the cases where it is then
        // discarded for a download.
        Schedule toRet = retrieveStoredSchedule(idRoute);
        Observable<Schedule> toRetO = Observable.just(toRet);

        long timeOld = mRoutesCache.getLastScheduleUpdate(idRoute);
        long lTimeZero = mVersionsCache.getLastRestartReady();
        String sTodayTimeZero = DateUtils.getTodayZeroTime(lTimeZero);
        try {
            if (mVersionsCache.getNextRestart() == 0) {
                toRetO = getTripsObservable(idRoute);

            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // If the day start parses to D, the window runs from D to D plus one day. A route
                // updated at exactly D fails the strict comparison below and is downloaded again.
                long lDayStart = simpleDateFormat.parse(sTodayTimeZero).getTime();
                // one day later
                long lDayEnd = lDayStart + DateUtils.MILLIS_PER_DAY;

                // stored schedule is only valid if updated within the current day
                if (!(lDayEnd > timeOld && timeOld > lDayStart)) {
                    toRetO = getTripsObservable(idRoute);
                }
            }
        }catch(ParseException pe){
            pe.printStackTrace();

            toRetO = getTripsObservable(idRoute);
        }

        return toRetO;
    }


    @Override
    public void refresh() {
        String today = DateUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
        // Blocks until the service returns every trip for today's date, then stores them without a
        // line id, unlike the per-line download below.
        List<SaeTrip> trpsForDay = mService.get().getTrips(today);
        mTripsStorage.storeTrips(trpsForDay);

    }

    @Override
    public Schedule retrieveStoredSchedule(long idRoute){
        return mTripsStorage.retrieveSchedule(idRoute);
    }

    private Observable<Schedule> getTripsObservable(final long idRoute){

        // now is fixed when the observable is built, so the same instant names the fetch date and
        // is recorded as the line's update time.
        final long now = System.currentTimeMillis();

        final long idLine = idRoute/10000;

        Observable<Schedule> toRet = mService.get().getTripsObservable(DateUtils.longToString(now,"yyyy-MM-dd"), idLine)
                .map(new Func1<List<SaeTrip>, Schedule>() {
                    @Override
                    public Schedule call(List<SaeTrip> saeTrips) {
                        mTripsStorage.storeTrips(saeTrips, idLine);
                        mRoutesCache.notifyScheduleUpdate(idLine, now);
                        return mTripsStorage.retrieveSchedule(idRoute);
                    }
                }) .onErrorResumeNext(new Func1<Throwable, Observable<? extends Schedule>>() {
                    @Override
                    public Observable<? extends Schedule> call(Throwable throwable) {
                        Log.wtf("Schedule", throwable.getMessage());
                        // Passed on as it is: the subscriber falls back to the stored schedule.
                        return Observable.error(throwable);
                    }
                });


        return toRet;
    }

}
