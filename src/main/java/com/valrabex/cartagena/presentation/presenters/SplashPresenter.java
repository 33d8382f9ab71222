package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrabex.cartagena.domain.events.TopologyInfoUpdatedEvent;
import com.valrabex.cartagena.domain.usecases.UpdateTopologyInfoUseCase;

import javax.inject.Inject;

/**
 * Downloads the topology (lines, routes, stops and route stops) and opens the main menu once it is
 * stored. The progress is shown on the splash screen; a failure offers a retry.
 */
public class SplashPresenter extends Presenter {

    public interface View extends Presenter.ViewBase {

        void finishInit();

        void updateSplashProgressMessage(String message);

        void showSnackBar();
    }

    private final View mView;

    @Inject
    UpdateTopologyInfoUseCase mUpdateTopologyInfoUseCase;

    @Inject
    public SplashPresenter(View view, Context context, SharedPreferences preferences) {
        super(view, context, preferences);
        mView = view;
    }

    /**
     * Called from onResume, once the presenter listens to the update's events.
     */
    public void checkForUpdates() {
        mUpdateTopologyInfoUseCase.update();
    }

    @Override
    protected void showUpdateProgress(String message) {
        mView.updateSplashProgressMessage(message);
    }

    /**
     * OK opens the main menu. ERROR shows the snackbar, whose retry starts the splash again.
     */
    @Override
    public void onEventMainThread(TopologyInfoUpdatedEvent event) {
        mView.hideLoadingProgress();
        if (event.getElement() == TopologyInfoUpdatedEvent.Element.OK) {
            mView.navigateToMain();
        } else {
            mView.showSnackBar();
        }
    }
}
