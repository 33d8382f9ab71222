package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.repositories.StopsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;

/**
 * Stops of one route, in route order.
 */
public class RouteStopSelectionPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {

        void updateStops(List<Stop> stops);
    }

    private final View mView;

    @Inject
    StopsRepository mStopsRepository;

    @Inject
    public RouteStopSelectionPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
        mView = view;
    }

    /**
     * Called from onCreate, before the presenter listens to events, so the stops are read
     * through Rx, off the main thread and bound to the activity's lifecycle.
     */
    public void getStops(final long routeId) {
        Observable<List<Stop>> stops = Observable.defer(new Func0<Observable<List<Stop>>>() {
            @Override
            public Observable<List<Stop>> call() {
                return Observable.just(mStopsRepository.retrieveStops(routeId));
            }
        });

        bindToView(stops)
                .subscribe(new Action1<List<Stop>>() {
                    @Override
                    public void call(List<Stop> stopList) {
                        mView.updateStops(stopList);
                    }
                });
    }
}
