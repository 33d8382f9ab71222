package com.valrabex.cartagena.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.CartagenaApplication;
import com.valrabex.cartagena.data.RepositoryModule;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.domain.interactors.InteractorsModule;
import com.google.android.gms.analytics.Tracker;
import com.path.android.jobqueue.JobManager;

import dagger.Module;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Singleton;

/**
 * A module to wrap the Application state.
 */
@Module(library = true,
        complete = false,
        injects = CartagenaApplication.class,
		includes = { RepositoryModule.class, InteractorsModule.class, DataModule.class })
public final class ApplicationModule {

    // The package name is joined without a separator, giving
    // "com.valrabex.cartagena.injectioncartagena_pref". Changing this string or the package points to a
    // different preferences file, so values saved earlier would not be found.
    public static final String PREFERENCES = ApplicationModule.class.getPackage().getName() + "cartagena_pref";
    private final CartagenaApplication mApplication;

    public ApplicationModule(CartagenaApplication application) {
        mApplication = application;
    }

    @Provides
    public Context provideApplicationContext() {
        return mApplication;
    }

    // This is not a singleton, so every request calls the application getter again.
    @Provides DaoSession provideDaoSession() {
        return mApplication.getDaoSession();
    }
    
    @Provides JobManager provideJobManager() {
        return mApplication.getJobManager();
    }
    
    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        // Mode 0 is MODE_PRIVATE. @Singleton keeps one instance per object graph.
        return mApplication.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
    
    @Provides
    @Singleton
    Tracker provideTracker() {
        return mApplication.getDefaultTracker();
    }

    // There is no @Singleton here, but getDefault() returns the process-wide bus, so every
    // injection point still shares one bus.
    @Provides EventBus getEventBus() {
        return EventBus.getDefault();
    }
}
