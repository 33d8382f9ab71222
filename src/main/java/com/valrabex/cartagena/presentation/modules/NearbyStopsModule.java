/*
 * Stores one NearbyStopsPresenter.View and exposes it through provideView, so a graph built with
 * this module injects the same view into NearbyStopsActivity and into NearbyStopMapDetailsView.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.NearbyStopsActivity;
import com.valrabex.cartagena.presentation.presenters.NearbyStopsPresenter;
import com.valrabex.cartagena.presentation.views.NearbyStopMapDetailsView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false leaves the other dependencies to the other graphs. NearbyStopsActivity injects
 * itself and its NearbyStopMapDetailsView.
 */
@Module(
        complete = false,
        injects = {
                NearbyStopsActivity.class,
                NearbyStopMapDetailsView.class
        }
)
public class NearbyStopsModule {

    private NearbyStopsPresenter.View mView;

    public NearbyStopsModule(NearbyStopsPresenter.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    public NearbyStopsPresenter.View provideView() {
        // Returns the constructor's argument unchanged; a null view is provided as null.
        return mView;
    }
}
