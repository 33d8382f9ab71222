/*
 * Supplies the TouristPlacesPresenter.View given to the constructor to a Dagger object graph;
 * because the binding is a singleton, every injection in that graph sees the same View.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.TouristPlacesActivity;
import com.valrabex.cartagena.presentation.presenters.TouristPlacesPresenter;
import com.valrabex.cartagena.presentation.views.PoiMapDetailsView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false leaves the other dependencies to the other graphs. TouristPlacesActivity injects
 * itself and its PoiMapDetailsView.
 */
@Module(
        complete = false,
        injects = {
                TouristPlacesActivity.class,
                PoiMapDetailsView.class
        }
)
public class TouristPlacesModule {

    // Same reference as passed in; provideView never builds a new one.
    private TouristPlacesPresenter.View mView;

    public TouristPlacesModule(TouristPlacesPresenter.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    public TouristPlacesPresenter.View provideView() {
        return mView;
    }
}
