/*
 * Application subclass that other components reach through get(context) to inject themselves,
 * build child graphs, and obtain the shared database session, job queue and analytics tracker.
 * Each lazy getter is synchronized on the instance, so concurrent first calls from different
 * threads still create one object. onCreate injects the application itself through the same graph.
 */
package com.valrabex.cartagena;

import android.app.Application;
import android.content.Context;

import com.valrabex.cartagena.data.PrepopulateDbHelper;
import com.valrabex.cartagena.data.local.dao.DaoMaster;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.injection.ApplicationModule;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;

import dagger.ObjectGraph;

import java.util.List;

/**
 * Holds the application graph, the one database session and the one job manager. Each is built on
 * first use: the content provider starts before onCreate.
 */
public class CartagenaApplication extends Application {

    /**
     * File name given to PrepopulateDbHelper; changing it makes the app open a different database
     * file.
     */
    private static final String DB_NAME = "busapp-db";

    private ObjectGraph objectGraph;
    private DaoSession daoSession;
    private JobManager jobManager;
    private Tracker tracker;

    /**
     * The cast holds only while this class is the process's Application.
     */
    public static CartagenaApplication get(Context context) {
        return (CartagenaApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Goes through getObjectGraph so it reuses a graph that an earlier caller may already have
        // built.
        getObjectGraph().inject(this);
    }

    private synchronized ObjectGraph getObjectGraph() {
        if (objectGraph == null) {
            objectGraph = ObjectGraph.create(new ApplicationModule(this));
        }
        return objectGraph;
    }

    public void inject(Object object) {
        getObjectGraph().inject(object);
    }

    public ObjectGraph plus(List<Object> modules) {
        // ObjectGraph.plus returns a new child graph extending the application graph; the
        // application graph itself is not changed.
        return getObjectGraph().plus(modules.toArray());
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            // The DaoMaster form of newSession uses a session identity scope, so rows loaded
            // through this session map to one object per key.
            daoSession = new DaoMaster(new PrepopulateDbHelper(this, DB_NAME, null).getWritableDb()).newSession();
        }
        return daoSession;
    }

    public synchronized JobManager getJobManager() {
        if (jobManager == null) {
            // Two consumers at least, so a long topology update does not hold back arrival times.
            jobManager = new JobManager(this, new Configuration.Builder(this)
                    .minConsumerCount(2)
                    .maxConsumerCount(4)
                    .build());
        }
        return jobManager;
    }

    public synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            // The tracker is keyed by the application id.
            tracker = GoogleAnalytics.getInstance(this).newTracker(BuildConfig.APPLICATION_ID);
        }
        return tracker;
    }
}
