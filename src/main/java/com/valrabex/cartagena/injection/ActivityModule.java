package com.valrabex.cartagena.injection;

import android.app.Activity;

import com.valrabex.cartagena.presentation.activities.BaseActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Added to every activity graph, so that helpers which start other activities get the current one.
 */
@Module(library = true,
        complete = false)
public class ActivityModule {

    private final BaseActivity mActivity;

    public ActivityModule(BaseActivity activity) {
        mActivity = activity;
    }

    @Provides
    Activity provideActivity() {
        return mActivity;
    }
}
