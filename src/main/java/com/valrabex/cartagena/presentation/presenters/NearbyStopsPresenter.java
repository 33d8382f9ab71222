/*
 * Searches for stops within a radius of a coordinate and passes the results to the view. A
 * progress indicator covers the search while it runs. The repository observable goes through the
 * base class's bindToView, so the callbacks run on the main thread and stop once the activity's
 * lifecycle ends the binding.
 */
package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.domain.entities.DistanceStop;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.repositories.StopsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;

/**
 * Stops around a location, nearest first.
 */
public class NearbyStopsPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {

        void addStop(DistanceStop distanceStop);

        void addListStop(List<DistanceStop> listDistanceStop);

        void showProgress();

        void hideProgress();

        void navigateToStopDetails(Stop stop);

        void notifyFinishSearch();
    }

    private final View mView;

    @Inject
    StopsRepository mStopsRepository;

    @Inject
    public NearbyStopsPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
        mView = view;
    }

    /**
     * Called from onCreate: the search runs on the io thread, bound to the activity's lifecycle,
     * and the view is told when it has finished, found stops or not.
     *
     * @param radius in metres
     */
    public void getListNearbyStops(int radius, double latitude, double longitude) {
        // The progress is shown before subscribing so it stays visible during the io work. Both
        // terminal callbacks hide it.
        mView.showProgress();

        bindToView(mStopsRepository.retrieveListNearbyStops(radius, latitude, longitude))
                .subscribe(new Observer<List<DistanceStop>>() {
                    @Override
                    public void onNext(List<DistanceStop> listDistanceStop) {
                        // Each emitted list is appended to the view, so a search that emits
                        // several times adds every batch.
                        mView.addListStop(listDistanceStop);
                    }

                    @Override
                    public void onCompleted() {
                        mView.hideProgress();
                        mView.notifyFinishSearch();
                    }

                    // An error ends the search exactly like completion does. The view sees no
                    // difference between a failed search and one that found nothing.
                    @Override
                    public void onError(Throwable e) {
                        mView.hideProgress();
                        mView.notifyFinishSearch();
                    }
                });
    }

    public void selectStop(Stop stop) {
        mView.navigateToStopDetails(stop);
    }
}
