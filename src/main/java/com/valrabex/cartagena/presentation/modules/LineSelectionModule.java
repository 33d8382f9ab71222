/*
 * Keeps the LineSelectionPresenter.View given at construction and supplies it through provideView
 * to the graph that injects LineSelectionActivity.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.LineSelectionActivity;
import com.valrabex.cartagena.presentation.presenters.LineSelectionPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false leaves the other dependencies to the other graphs. Only LineSelectionActivity
 * is injected.
 */
@Module(
        complete = false,
        injects = LineSelectionActivity.class
)
public class LineSelectionModule {

    private LineSelectionPresenter.View mView;

    public LineSelectionModule(LineSelectionPresenter.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    public LineSelectionPresenter.View provideView() {
        // Same object on every call; the field is set only in the constructor, and null is passed
        // through.
        return mView;
    }
}
