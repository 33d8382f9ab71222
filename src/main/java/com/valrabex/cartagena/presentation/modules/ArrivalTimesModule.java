/*
 * Stores the ArrivalTimesPresenter.View it is built with and offers it to the graph via
 * provideView, so ArrivalTimesActivity is injected with that exact object.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.ArrivalTimesActivity;
import com.valrabex.cartagena.presentation.presenters.ArrivalTimesPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false leaves the other dependencies to the other graphs. Only ArrivalTimesActivity
 * is injected.
 */
@Module(
        complete = false,
        injects = ArrivalTimesActivity.class
)
public class ArrivalTimesModule {

    private ArrivalTimesPresenter.View mView;

    public ArrivalTimesModule(ArrivalTimesPresenter.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    public ArrivalTimesPresenter.View provideView() {
        // Returns the stored view unchanged, null if the constructor was given null.
        return mView;
    }
}
