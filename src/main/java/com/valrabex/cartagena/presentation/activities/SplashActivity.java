/*
 * Runs app start-up from onResume. The Google Play services check either shows the library's error
 * dialog or, when services are present, installs the security provider and calls finishInit, which
 * asks the presenter to check for updates. The presenter reports back through
 * updateSplashProgressMessage, hideLoadingProgress and showSnackBar, which drive the progress
 * text, the progress bar and a network error snack bar.
 */
package com.valrabex.cartagena.presentation.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.modules.SplashModule;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.presenters.SplashPresenter;
import com.valrabex.cartagena.utils.GooglePlayService;
import com.valrabex.cartagena.utils.GooglePlayServiceResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Splash activity. Checks Google Play Services availability, installs the security provider
 and launches the update process. Shows initialization messages.
 */
public class SplashActivity extends BaseActivity implements SplashPresenter.View {

    @Inject SplashPresenter presenter;

    @InjectView(R.id.splash_progress_text) TextView mProgressText;
    @InjectView(R.id.rl_splash) RelativeLayout mLayoutSplash;
    @InjectView(R.id.splash_progress) ProgressBar mProgressBar;

    /**
     * Get a calling intent.
     * @param context that intent starter
     * @return {@link Intent} to launch an instance of {@code SplashActivity}.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // With CLEAR_TOP, if a SplashActivity is already in the task, every activity above it is
        // closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The splash screen hides the toolbar it inherits from BaseActivity.
        toolbar.setVisibility(View.GONE);
    }

    /**
     * The check runs on each resume, so returning to this screen repeats the check and start-up.
     */
    @Override protected void onResume() {
        super.onResume();

        // Check if there are Google Play Services
        GooglePlayServiceResult googlePlayServiceResult = GooglePlayService.checkPlayServices(this);
        if (!googlePlayServiceResult.isAvailable()) {
            final Dialog errorDialog = googlePlayServiceResult.getResultDialog();
            if (errorDialog != null) {
                // The dialog cannot be dismissed with back or an outside tap, so the user stays on
                // it, and finishInit is not called on this path.
                errorDialog.setCancelable(false);
                errorDialog.show();
            } else {
                // With no dialog to show, only a log entry is written and start-up stops here.
                Log.e("MainActivity", "Google Play services not available");
            }
        } else {
            try {
                // installIfNeeded can throw either exception below, and finishInit runs only if it
                // returns normally, so an exception leaves start-up halted after the log line.
                ProviderInstaller.installIfNeeded(getApplicationContext());
                finishInit();
            } catch (GooglePlayServicesRepairableException e) {
                // This should not happen
                Log.e("MainActivity", "It shouldn't reach here");
            } catch (GooglePlayServicesNotAvailableException e) {
                // This should not happen neither
                Log.e("MainActivity", "It shouldn't reach here neither");
            }
        }
    }

    @Override
    public void finishInit() {
        Log.wtf("Update", "Call update");
        presenter.checkForUpdates();
    }

    @Override protected List<Object> getModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new SplashModule(this));
        return modules;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override public void updateSplashProgressMessage(String message){
        mProgressText.setText(message);
        // Each message also makes the progress bar visible again, undoing an earlier
        // hideLoadingProgress.
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoadingProgress(){
        super.hideLoadingProgress();
        mProgressText.setText("");
        // GONE removes the bar from the layout, and the emptied text leaves no stale message
        // behind.
        mProgressBar.setVisibility(View.GONE);
    }

    @Override public void showSnackBar(){
        // Delegates to BaseActivity's network error snack bar.
        showSnackBarNetworkError();
    }

}
