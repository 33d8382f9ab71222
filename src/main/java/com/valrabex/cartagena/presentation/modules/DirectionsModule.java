package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.DirectionsActivity;
import com.valrabex.cartagena.presentation.presenters.DirectionsPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false leaves the other dependencies to the other graphs. Only DirectionsActivity
 * is injected.
 */
@Module(
        complete = false,
        injects = DirectionsActivity.class
)
public class DirectionsModule {

    private DirectionsPresenter.View mView;

    public DirectionsModule(DirectionsPresenter.View view) {
        mView = view;
    }

    /**
     * Returns the constructor's view, one instance per graph.
     */
    @Provides
    @Singleton
    public DirectionsPresenter.View provideView() {
        return mView;
    }
}
