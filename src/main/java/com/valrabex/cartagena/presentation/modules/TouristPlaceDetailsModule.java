/*
 * Supplies the TouristPlaceDetailsPresenter.View given to the constructor to a Dagger object
 * graph, where the presenter built for TouristPlaceDetailsActivity receives it.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.TouristPlaceDetailsActivity;
import com.valrabex.cartagena.presentation.presenters.TouristPlaceDetailsPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false leaves the other dependencies to the other graphs. Only TouristPlaceDetailsActivity
 * is injected.
 */
@Module(
        complete = false,
        injects = TouristPlaceDetailsActivity.class
)
public class TouristPlaceDetailsModule {

    /**
     * Kept from construction; each lookup returns this reference, so it has to be the screen's
     * view before the graph is used.
     */
    private TouristPlaceDetailsPresenter.View mView;

    public TouristPlaceDetailsModule(TouristPlaceDetailsPresenter.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    public TouristPlaceDetailsPresenter.View provideView() {
        return mView;
    }
}
