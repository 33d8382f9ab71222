package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.domain.entities.Schedule;
import com.valrabex.cartagena.domain.entities.Trip;
import com.valrabex.cartagena.domain.repositories.TripsRepository;
import com.valrabex.cartagena.domain.repositories.VersionsRepository;

import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;

/**
 * Timetable of the day for a route. Second presenter of the route information screen: it is
 * never resumed or paused, so it works through Rx only.
 */
public class RouteTripsPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {

        void updateSchedule(Schedule schedule, boolean isScheduleUpdated);
    }

    private final View mView;

    @Inject
    TripsRepository mTripsRepository;

    @Inject
    VersionsRepository mVersionsRepository;

    @Inject
    public RouteTripsPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
        mView = view;
    }

    /**
     * Today's schedule, downloaded unless already stored today. If the download fails the stored
     * one is shown as not updated.
     */
    public void getSchedule(final long routeId) {
        // The repository reads the database when called, so it runs inside defer on the io thread.
        Observable<Schedule> schedule = Observable.defer(new Func0<Observable<Schedule>>() {
            @Override
            public Observable<Schedule> call() {
                return mTripsRepository.getScheduleObservable(routeId);
            }
        });

        bindToView(schedule)
                .subscribe(new Action1<Schedule>() {
                    @Override
                    public void call(Schedule updated) {
                        mView.updateSchedule(sortByTime(updated), true);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.updateSchedule(sortByTime(mTripsRepository.retrieveStoredSchedule(routeId)), false);
                    }
                });
    }

    public long getNextRestart() {
        return mVersionsRepository.getNextRestart();
    }

    /**
     * The schedule view takes the first and last trips as the service's start and end.
     */
    private Schedule sortByTime(Schedule schedule) {
        Collections.sort(schedule.getTrips(), new Comparator<Trip>() {
            @Override
            public int compare(Trip t1, Trip t2) {
                return Long.valueOf(t1.getDateTime()).compareTo(t2.getDateTime());
            }
        });
        return schedule;
    }
}
