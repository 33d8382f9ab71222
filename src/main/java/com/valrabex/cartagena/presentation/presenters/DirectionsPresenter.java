package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.domain.entities.Poi;
import com.valrabex.cartagena.domain.repositories.PoisRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Directions: the points of interest offered as origin or destination.
 */
public class DirectionsPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {

        void setPois(List<Poi> pois);
    }

    private final View mView;

    @Inject
    PoisRepository mPoisRepository;

    @Inject
    public DirectionsPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
        mView = view;
    }

    /**
     * Called from onCreate, so the points are handed over synchronously.
     */
    public void getAllPois() {
        mView.setPois(mPoisRepository.retrievePois());
    }
}
