package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * Main menu: every option forwards to the view's navigation.
 */
public class MainPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {

        /**
         * @return whether the main menu stays as the main screen
         */
        boolean checkMainActivity();
    }

    private final View mView;

    @Inject
    public MainPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
        mView = view;
    }

    public void openCartagenaWebInBrowser() {
        mView.openCartagenaWebInBrowser();
    }

    public void goToLineSelection() {
        mView.navigateToLineSelection();
    }

    public void goToArrivalTimes() {
        mView.navigateToArrivalTimes();
    }

    /**
     * The view asks for the origin of the search first.
     */
    public void goToNearbyStops() {
        mView.requestNavigationToNearbyStops();
    }

    public void goToNews() {
        mView.navigateToNews();
    }

    public void goToTouristPlaces() {
        mView.requestNavigationToTouristPlaces();
    }
}
