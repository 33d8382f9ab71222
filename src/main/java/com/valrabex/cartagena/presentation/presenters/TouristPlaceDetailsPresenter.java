/*
 * Loads one point of interest by id from the repository, keeps it and shows it in the view at
 * once. Nothing goes through an event, so the view is updated before getPoiDetails returns.
 */
package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.domain.entities.Poi;
import com.valrabex.cartagena.domain.repositories.PoisRepository;

import javax.inject.Inject;

/**
 * Details of one point of interest.
 */
public class TouristPlaceDetailsPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {

        void showPointOfInterest(Poi poi);
    }

    private final View mView;
    /**
     * Null until getPoiDetails has run, so getPoi returns null before the first load; each later
     * call overwrites it.
     */
    private Poi mPoi;

    @Inject
    PoisRepository mPoisRepository;

    @Inject
    public TouristPlaceDetailsPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
        mView = view;
    }

    public void getPoiDetails(long poiId) {
        mPoi = mPoisRepository.retrievePoi(poiId);
        mView.showPointOfInterest(mPoi);
    }

    /**
     * The point of interest last shown.
     */
    public Poi getPoi() {
        return mPoi;
    }
}
