package com.valrabex.cartagena.presentation.modules;

import com.valrabex.cartagena.presentation.activities.RouteInformationActivity;
import com.valrabex.cartagena.presentation.presenters.RouteInformationPresenter;
import com.valrabex.cartagena.presentation.presenters.RouteTripsPresenter;
import com.valrabex.cartagena.presentation.views.StopMapDetailsView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The route information screen is the view of two presenters, so this module provides both views.
 * complete = false leaves the other dependencies to the other graphs.
 */
@Module(
        complete = false,
        injects = {
                RouteInformationActivity.class,
                StopMapDetailsView.class
        }
)
public class RouteInformationModule {

    private RouteInformationPresenter.View mStopsView;
    private RouteTripsPresenter.View mTripsView;

    public RouteInformationModule(RouteInformationPresenter.View stopsView, RouteTripsPresenter.View tripsView) {
        mStopsView = stopsView;
        mTripsView = tripsView;
    }

    /**
     * Returns the view of the stops and the map, one instance per graph.
     */
    @Provides
    @Singleton
    public RouteInformationPresenter.View provideStopsView() {
        return mStopsView;
    }

    /**
     * Returns the view of the timetable, one instance per graph.
     */
    @Provides
    @Singleton
    public RouteTripsPresenter.View provideTripsView() {
        return mTripsView;
    }
}
