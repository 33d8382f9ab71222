/*
 * Background job that checks versioned transit data (lines, routes, stops and route stops) and
 * refreshes any part that is out of date, reporting progress as events. update queues the job
 * itself on the injected executor; the queue then calls onAdded, which announces the start, and
 * onRun, which does the work. In onRun, when setup returns true, the versions are refreshed, each
 * stale element is refreshed in a fixed order, the cartography version and the check time are
 * saved, and a wake-up alarm may be set for the next restart. Every run ends by posting an updated
 * event with OK or ERROR. All fields must be injected before update is called.
 */
package com.valrabex.cartagena.domain.usecases;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valrabex.cartagena.alarms.UpdateTopologyReceiver;
import com.valrabex.cartagena.domain.events.TopologyInfoStartUpdateEvent;
import com.valrabex.cartagena.domain.events.TopologyInfoUpdatedEvent;
import com.valrabex.cartagena.domain.events.TopologyInfoUpdatingEvent;
import com.valrabex.cartagena.domain.repositories.CartographyRepository;
import com.valrabex.cartagena.domain.repositories.LinesRepository;
import com.valrabex.cartagena.domain.repositories.MunicipalitiesRepository;
import com.valrabex.cartagena.domain.repositories.OperatorsRepository;
import com.valrabex.cartagena.domain.repositories.ProvincesRepository;
import com.valrabex.cartagena.domain.repositories.RouteStopsRepository;
import com.valrabex.cartagena.domain.repositories.RoutesRepository;
import com.valrabex.cartagena.domain.repositories.StopsRepository;
import com.valrabex.cartagena.domain.repositories.TripsRepository;
import com.valrabex.cartagena.domain.repositories.VersionsRepository;
import com.valrabex.cartagena.utils.DateUtils;
import com.valrabex.cartagena.utils.LogTags;

import javax.inject.Inject;

/**
 * Update topology information such as List Lines, Routes, Stops, RouteStops, etc.
 */
public class UpdateTopologyInfoUseCaseJob implements UpdateTopologyInfoUseCase, UseCaseJob {

    /**
     * Marked transient, so Java serialization of the job leaves these references out.
     */
    @Inject
    transient UseCaseExecutor mExecutor;

    @Inject
    transient VersionsRepository mVersionsRepository;

    @Inject
    transient LinesRepository mLinesRepository;

    @Inject
    transient RoutesRepository mRoutesRepository;

    @Inject
    transient StopsRepository mStopsRepository;

    @Inject
    transient RouteStopsRepository mRouteStopsRepository;

    @Inject
    transient TripsRepository mTripsRepository;

    @Inject
    transient CartographyRepository mCartographyRepository;

    @Inject
    transient OperatorsRepository mOperatorsRepository;

    @Inject
    transient ProvincesRepository mProvincesRepository;

    @Inject
    transient MunicipalitiesRepository mMunicipalitiesRepository;

    @Inject
    Context context;

    @Override
    public void update() {
        // Returns as soon as the job is queued; the refresh itself happens later in onRun when the
        // executor runs the job.
        mExecutor.execute(this);
    }

    @Override
    public void onAdded() {
        // Posted when the job enters the queue, so listeners see the start before any updating or
        // updated event from onRun.
        mExecutor.post(new TopologyInfoStartUpdateEvent());
    }

    @Override
    public void onRun() {

        // This start time, not the finish time, is what gets stored as the last data update in
        // both branches below.
        long dtUpdateCheck = System.currentTimeMillis();
        Log.i(LogTags.TOPOLOGY, "Performing update check");

        try {

                // If setup returns false, every refresh below is skipped and only the check time
                // is recorded.
                if (mVersionsRepository.setup()) {
                    // Refreshing first means the up-to-date checks that follow compare against the
                    // newest version information.
                    mVersionsRepository.refresh();
                    if (!mVersionsRepository.areLinesUpToDate()) {
                        // Each stale element gets an updating event just before its refresh, so
                        // with lines and stops stale, listeners see LINES then STOPS.
                        mExecutor.post(new TopologyInfoUpdatingEvent(TopologyInfoUpdatingEvent.Element.LINES));
                        mLinesRepository.refresh(mVersionsRepository.getNewLinesVersion());
                        Log.i(LogTags.TOPOLOGY, "Lines successfully updated");
                    }

                    if (!mVersionsRepository.areRoutesUpToDate()) {
                        mExecutor.post(new TopologyInfoUpdatingEvent(TopologyInfoUpdatingEvent.Element.ROUTES));
                        mRoutesRepository.refresh(mVersionsRepository.getNewRoutesVersion());
                        Log.i(LogTags.TOPOLOGY, "Routes successfully updated");
                    }

                    if (!mVersionsRepository.areStopsUpToDate()) {
                        mExecutor.post(new TopologyInfoUpdatingEvent(TopologyInfoUpdatingEvent.Element.STOPS));
                        mStopsRepository.refresh(mVersionsRepository.getNewStopsVersion());
                        Log.i(LogTags.TOPOLOGY, "Stops successfully updated");
                    }

                    if (!mVersionsRepository.areRouteStopsUpToDate()) {
                        mExecutor.post(new TopologyInfoUpdatingEvent(TopologyInfoUpdatingEvent.Element.ROUTE_STOPS));
                        mRouteStopsRepository.refresh(mVersionsRepository.getNewRouteStopsVersion());
                        Log.i(LogTags.TOPOLOGY, "RouteStops successfully updated");
                    }

                    // Saved whenever setup succeeded, even if all four elements were already up to
                    // date.
                    mVersionsRepository.saveCartographyVersion();
                    mVersionsRepository.saveLastDataUpdate(dtUpdateCheck);

                    long dtUpdateFinished = System.currentTimeMillis();

                    // For example, 1500 ms elapsed gives 1500 / 1000.0f = 1.5, logged as "Update
                    // finished in 1.500 seconds".
                    Log.i(LogTags.TOPOLOGY, String.format("Update finished in %.3f seconds", (dtUpdateFinished - dtUpdateCheck) / 1000.0f));

                    long dtNextRestartReady = mVersionsRepository.getNextRestartReady();
                    // An alarm is set only for a future time; a past or zero restart time
                    // schedules nothing.
                    if (dtNextRestartReady > System.currentTimeMillis()) {
                        scheduleUpdateTopologyAlarm(mVersionsRepository.getNextRestartReady());
                    }



                } else {
                    Log.i(LogTags.TOPOLOGY, "No update needed");
                    mVersionsRepository.saveLastDataUpdate(dtUpdateCheck);
                }

            // Reached after either branch completes; any exception thrown earlier skips this and
            // posts ERROR instead.
            mExecutor.post(new TopologyInfoUpdatedEvent(TopologyInfoUpdatedEvent.Element.OK));


        } catch (Exception e) {
            // Catching here lets onRun finish normally, so an exception during the refresh becomes
            // an ERROR event rather than a job failure.
            e.printStackTrace();
            mExecutor.post(new TopologyInfoUpdatedEvent(TopologyInfoUpdatedEvent.Element.ERROR));
        }

    }


    @Override
    public void scheduleUpdateTopologyAlarm(long time) {
        Intent intentAlarm = new Intent(context, UpdateTopologyReceiver.class);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes wall-clock milliseconds and can wake the device. Request code 1 with
        // the same intent yields a matching PendingIntent, so a new call replaces the previously
        // set alarm instead of adding another.
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, PendingIntent.getBroadcast(context, 1, intentAlarm,
                PendingIntent.FLAG_UPDATE_CURRENT));
        Log.i("TOPOLOGY", String.format("Alarm scheduled at %s", DateUtils.longToString(time, "yyyy-MM-dd HH:mm:ss")));
    }

    @Override
    public boolean shouldReRunOnThrowable(Throwable throwable) {
        // Reports the failure to listeners and returns false so the queue does not retry the job.
        mExecutor.post(new TopologyInfoUpdatedEvent(TopologyInfoUpdatedEvent.Element.ERROR));
        return false;
    }

    @Override
    public void onCancel() {
        // A cancelled run also ends with an ERROR event, so listeners waiting for an updated event
        // still receive one.
        mExecutor.post(new TopologyInfoUpdatedEvent(TopologyInfoUpdatedEvent.Element.ERROR));
    }

    @Override
    public boolean requiresNetwork() {
        // Tells the job queue not to wait for network connectivity before running this job.
        return false;
    }


}
