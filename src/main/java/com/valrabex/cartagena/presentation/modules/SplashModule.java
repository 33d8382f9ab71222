package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.SplashActivity;
import com.valrabex.cartagena.presentation.presenters.SplashPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false leaves the other dependencies to the other graphs. Only SplashActivity
 * is injected.
 */
@Module(
        complete = false,
        injects = SplashActivity.class
)
public class SplashModule {

    private SplashPresenter.View mView;

    public SplashModule(SplashPresenter.View view) {
        mView = view;
    }

    /**
     * Returns the constructor's view, one instance per graph.
     */
    @Provides
    @Singleton
    public SplashPresenter.View provideView() {
        return mView;
    }
}
