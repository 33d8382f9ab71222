/*
 * Dagger module that hands the single view given to its constructor to the three activities
 * listed. Because complete is false, Dagger accepts that the presenter's other dependencies come
 * from other modules.
 */
package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.DirectionsResultActivity;
import com.valrabex.cartagena.presentation.activities.NewsActivity;
import com.valrabex.cartagena.presentation.activities.WebsiteActivity;
import com.valrabex.cartagena.presentation.presenters.BasicPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        injects = {
                NewsActivity.class,
                WebsiteActivity.class,
                DirectionsResultActivity.class
        }
)
public class BasicModule {

    private BasicPresenter.View mView;

    public BasicModule(BasicPresenter.View view) {
        mView = view;
    }

    @Provides
    @Singleton
    public BasicPresenter.View provideView() {
        return mView;
    }
}
