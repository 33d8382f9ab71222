/*
 * Home menu screen that forwards each menu tap to MainPresenter, except option 6, which only shows
 * a not-available snackbar. onCreate reads the favorites preference into a static flag. Each
 * onResume checks it through checkMainActivity and, when set, jumps to the arrival times screen.
 * getModules hands MainModule, built with this activity, to the base class, and the presenter
 * field is filled from that injection.
 */
package com.valrabex.cartagena.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.modules.MainModule;
import com.valrabex.cartagena.presentation.presenters.MainPresenter;
import com.valrabex.cartagena.presentation.presenters.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainPresenter.View {

    @InjectView(R.id.iv_option6)
    ImageView mDirectionsIV;
    @InjectView(R.id.tv_option6)
    TextView mDirectionsTV;
    @InjectView(R.id.ll_main)
    LinearLayout mLayoutMain;
    @Inject
    MainPresenter presenter;
    /**
     * Static, so every MainActivity instance shares it; it is overwritten from preferences in each
     * onCreate, and false means this menu stays the home screen.
     */
    private static boolean showFavoritesAsMain = false;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK with CLEAR_TASK finishes the activities already in the task, so this screen
        // becomes its only root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar.setVisibility(android.view.View.GONE);
        showFavoritesAsMain = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_key_favorites", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The redirect does not stop this method; option 6 is still tinted below even when
        // navigation to arrival times has started.
        checkMainActivity();
        // The icon background and label are grayed to mark option 6 as unavailable, which matches
        // its snackbar message.
        mDirectionsIV.getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
        mDirectionsTV.setTextColor(Color.GRAY);

    }

    /**
     * Opens the arrival times screen instead when favorites are set as the main screen.
     *
     * @return whether this activity stays as the main screen
     */
    @Override
    public boolean checkMainActivity() {
        if (showFavoritesAsMain) {
            navigateToArrivalTimes();
        }
        return !showFavoritesAsMain;
    }

    @Override
    protected List<Object> getModules() {
        // MainModule receives this activity, which lets it supply the activity as the presenter's
        // view.
        List<Object> modules = new LinkedList<>();
        modules.add(new MainModule(this));
        return modules;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.main_logo)
    public void openWebInBrowser() {
        presenter.openCartagenaWebInBrowser();
    }

    @OnClick(R.id.main_lines)
    public void goToLineSelection() {
        presenter.goToLineSelection();
    }

    @OnClick(R.id.main_times)
    public void goToArrivalTimes() {
        presenter.goToArrivalTimes();
    }

    @OnClick(R.id.main_nearbystops)
    public void goToNearbyStops() {
        presenter.goToNearbyStops();
    }

    @OnClick(R.id.main_news)
    @Optional
    public void goToNews() {
        presenter.goToNews();
    }

    @OnClick(R.id.main_option6)
    public void goToMenuOption6() {
        // Unlike the other entries, this one never reaches the presenter and only reports that
        // directions are not available.
        showSnackBarWithText(getString(R.string.home_directions_not_available));
    }

    @OnClick(R.id.main_tourist)
    @Optional
    public void goToTouristPlaces() {
        presenter.goToTouristPlaces();
    }
}
