/*
 * Fetches the bus lines and the stops through their use cases, and passes each list to the view
 * when it comes back as an event on the main thread. The two requests are independent: either can
 * be made alone, and their results may arrive in any order. Each event handler hands its list to
 * the view unchanged.
 */
package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.domain.entities.BusLine;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.events.BusLinesListUpdatedEvent;
import com.valrabex.cartagena.domain.events.StopsUpdatedEvent;
import com.valrabex.cartagena.domain.usecases.ObtainLinesUseCase;
import com.valrabex.cartagena.domain.usecases.ObtainStopsUseCase;

import java.util.List;

import javax.inject.Inject;

/**
 * Stop selection: the stops for the name field and the lines to pick a route from.
 */
public class StopSelectionPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {

        void updateBusLinesList(List<BusLine> lines);

        void updateStops(List<Stop> stops);

        void showRoutes(BusLine line);

        void showStop(Stop stop);
    }

    private final View mView;

    @Inject
    ObtainLinesUseCase mObtainLinesUseCase;

    @Inject
    ObtainStopsUseCase mObtainStopsUseCase;

    @Inject
    public StopSelectionPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
        mView = view;
    }

    /**
     * The lines arrive as a {@link BusLinesListUpdatedEvent}.
     */
    public void getBusLines() {
        mObtainLinesUseCase.getBusLines();
    }

    /**
     * The stops arrive as a {@link StopsUpdatedEvent}.
     */
    public void getStops() {
        mObtainStopsUseCase.getStops();
    }

    /**
     * Passes the event's lines straight to the view, with no filtering or sorting by the
     * presenter.
     */
    public void onEventMainThread(BusLinesListUpdatedEvent event) {
        mView.updateBusLinesList(event.getBusLines());
    }

    /**
     * Hands the event's stops to the view in the same way, as they arrive.
     */
    public void onEventMainThread(StopsUpdatedEvent event) {
        mView.updateStops(event.getStops());
    }
}
