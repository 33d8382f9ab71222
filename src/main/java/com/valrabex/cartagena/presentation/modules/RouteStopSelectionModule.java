/*
 * Keeps the RouteStopSelectionPresenter.View passed to the constructor and offers it via
 * provideView to the graph that injects RouteStopSelectionActivity.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.RouteStopSelectionActivity;
import com.valrabex.cartagena.presentation.presenters.RouteStopSelectionPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false leaves the other dependencies to the other graphs. Only RouteStopSelectionActivity
 * is injected.
 */
@Module(
        complete = false,
        injects = RouteStopSelectionActivity.class
)
public class RouteStopSelectionModule {

    private RouteStopSelectionPresenter.View mView;

    public RouteStopSelectionModule(RouteStopSelectionPresenter.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    public RouteStopSelectionPresenter.View provideView() {
        // Always the constructor's argument, since nothing else writes the field; null is returned
        // as is.
        return mView;
    }
}
