/*
 * Supplies the StopSelectionPresenter.View given to the constructor to a Dagger object graph,
 * where the presenter built for the screen receives it.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.StopSelectionActivity;
import com.valrabex.cartagena.presentation.presenters.StopSelectionPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false leaves the other dependencies to the other graphs. Only StopSelectionActivity
 * is injected.
 */
@Module(
        complete = false,
        injects = StopSelectionActivity.class
)
public class StopSelectionModule {

    /**
     * Kept from construction; provideView returns this reference rather than building a View.
     */
    private StopSelectionPresenter.View mView;

    public StopSelectionModule(StopSelectionPresenter.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    public StopSelectionPresenter.View provideView() {
        return mView;
    }
}
