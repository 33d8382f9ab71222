package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.MainActivity;
import com.valrabex.cartagena.presentation.presenters.MainPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false leaves the other dependencies to the other graphs. Only MainActivity
 * is injected.
 */
@Module(
        complete = false,
        injects = MainActivity.class
)
public class MainModule {

    private MainPresenter.View mView;

    public MainModule(MainPresenter.View view) {
        mView = view;
    }

    /**
     * Returns the constructor's view, one instance per graph.
     */
    @Provides
    @Singleton
    public MainPresenter.View provideView() {
        return mView;
    }
}
