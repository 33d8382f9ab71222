/*
 * Asks the routes use case for one line's routes and passes them to the view when the matching
 * event arrives on the event bus.
 */
package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.domain.entities.Route;
import com.valrabex.cartagena.domain.events.RoutesListUpdatedEvent;
import com.valrabex.cartagena.domain.usecases.ObtainRoutesUseCase;

import java.util.List;

import javax.inject.Inject;

/**
 * Routes of one line.
 */
public class RouteSelectionPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {

        void updateRoutesList(List<Route> routes);

        void showStops(Route route);
    }

    private final View mView;
    private long mLineId;

    @Inject
    ObtainRoutesUseCase mObtainRoutesUseCase;

    @Inject
    public RouteSelectionPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
        mView = view;
    }

    /**
     * The routes arrive as a {@link RoutesListUpdatedEvent}.
     */
    public void getRoutes(long lineId) {
        // The line id is stored before the request so that the event handler can drop results
        // belonging to a different line.
        mLineId = lineId;
        mObtainRoutesUseCase.getRoutes(lineId);
    }

    /**
     * Routes read for another line are ignored.
     */
    public void onEventMainThread(RoutesListUpdatedEvent event) {
        // mLineId is 0 until getRoutes is first called.
        if (event.getLineId() == mLineId) {
            mView.updateRoutesList(event.getRoutes());
        }
    }
}
