package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Location;
import com.valrabex.cartagena.domain.entities.Poi;
import com.valrabex.cartagena.domain.entities.PoiType;
import com.valrabex.cartagena.domain.repositories.PoisRepository;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Points of interest: all of them, by distance from a location, matching a search, or the one a
 * search suggestion names. The calls also come from onCreate and onNewIntent, while the presenter
 * does not listen to events, so every list is handed over synchronously.
 */
public class TouristPlacesPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {

        void setPois(List<Poi> pois);
    }

    private final View mView;

    @Inject
    PoisRepository mPoisRepository;

    @Inject
    public TouristPlacesPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
        mView = view;
    }

    /**
     * Every point, without distance.
     */
    public void getAllPois() {
        mView.setPois(mPoisRepository.retrievePois());
    }

    /**
     * Every point with its distance from the location, nearest first.
     */
    public void getAllPoisWithDistance(Location location) {
        mView.setPois(mPoisRepository.retrievePois(location));
    }

    /**
     * The points whose name matches the search.
     */
    public void getPoisFilterName(String query) {
        mView.setPois(mPoisRepository.retrievePois(query));
    }

    /**
     * The point a search suggestion names, alone in the list.
     */
    public void getPoiDetails(long poiId) {
        mView.setPois(Collections.singletonList(mPoisRepository.retrievePoi(poiId)));
    }

    /**
     * Icon of the type for the map marker.
     */
    public int getMapPoiIconResId(PoiType poiType) {
        return getPoiIconResId(poiType);
    }

    /**
     * Icon of the type for the details panel shown on the map.
     */
    public int getPopupPoiIconResId(PoiType poiType) {
        return getPoiIconResId(poiType);
    }

    /**
     * The drawable named by the type's icon, or the empty drawable if there is none by that name.
     */
    private int getPoiIconResId(PoiType poiType) {
        int resId = mContext.getResources().getIdentifier(poiType.getIcon(), "drawable", mContext.getPackageName());
        return resId != 0 ? resId : R.drawable.empty;
    }
}
