/*
 * Holds the RouteSelectionPresenter.View given at construction and supplies it through provideView
 * to the graph that injects RouteSelectionActivity.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.RouteSelectionActivity;
import com.valrabex.cartagena.presentation.presenters.RouteSelectionPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false leaves the other dependencies to the other graphs. Only RouteSelectionActivity
 * is injected.
 */
@Module(
        complete = false,
        injects = RouteSelectionActivity.class
)
public class RoutesListModule {

    private RouteSelectionPresenter.View mView;

    public RoutesListModule(RouteSelectionPresenter.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    public RouteSelectionPresenter.View provideView() {
        // Returns the same object on every call, since the field is only set in the constructor;
        // null stays null.
        return mView;
    }
}
