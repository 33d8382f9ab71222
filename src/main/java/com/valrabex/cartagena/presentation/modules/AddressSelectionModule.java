/*
 * Carries the AddressSelectionPresenter.View passed to its constructor and hands that same object
 * to the graph through provideView, so AddressSelectionActivity can receive it by injection.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.AddressSelectionActivity;
import com.valrabex.cartagena.presentation.presenters.AddressSelectionPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false leaves the other dependencies to the other graphs. Only AddressSelectionActivity
 * is injected.
 */
@Module(
        complete = false,
        injects = AddressSelectionActivity.class
)
public class AddressSelectionModule {

    private AddressSelectionPresenter.View mView;

    public AddressSelectionModule(AddressSelectionPresenter.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    public AddressSelectionPresenter.View provideView() {
        // Nothing is checked here; a null view given to the constructor is what gets injected.
        return mView;
    }
}
