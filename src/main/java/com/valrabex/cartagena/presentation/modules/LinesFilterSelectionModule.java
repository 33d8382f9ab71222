/*
 * Holds the LinesFilterPresenter.View it receives and hands it to the graph through provideView,
 * which supplies it when LinesBaseFilterActivity is injected.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.LinesBaseFilterActivity;
import com.valrabex.cartagena.presentation.presenters.LinesFilterPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false leaves the other dependencies to the other graphs. Only LinesBaseFilterActivity
 * is injected.
 */
@Module(
        complete = false,
        injects = LinesBaseFilterActivity.class
)
public class LinesFilterSelectionModule {

    private LinesFilterPresenter.View mView;

    public LinesFilterSelectionModule(LinesFilterPresenter.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    public LinesFilterPresenter.View provideView() {
        // Returns the constructor's argument, with no null check, on every call; the field is
        // never reassigned after construction.
        return mView;
    }
}
