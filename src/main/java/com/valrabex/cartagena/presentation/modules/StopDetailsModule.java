/*
 * Dagger module that hands the view given to its constructor to StopDetailsActivity, and leaves
 * the rest of the presenter's dependencies to other modules.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.StopDetailsActivity;
import com.valrabex.cartagena.presentation.presenters.StopDetailsPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        injects = StopDetailsActivity.class
)
public class StopDetailsModule {

    private StopDetailsPresenter.View mView;

    public StopDetailsModule(StopDetailsPresenter.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    public StopDetailsPresenter.View provideView() {
        return mView;
    }
}
