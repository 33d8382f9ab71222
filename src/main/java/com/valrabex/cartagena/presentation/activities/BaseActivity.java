/*
 * Abstract base for the app's drawer screens. onCreate builds an activity-scoped Dagger graph from
 * the subclass's modules plus ActivityModule and injects the activity. setContentView places the
 * subclass layout inside a shared drawer frame, binds views and sets up the toolbar toggle. Each
 * lifecycle callback is published on a BehaviorSubject, and resume and pause are forwarded to the
 * subclass's presenter. The class also handles snackbars, loading-time drawer locking, the
 * nearby-stops origin dialog and its address-picker result, and navigation intents for the other
 * screens.
 */
package com.valrabex.cartagena.presentation.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.valrabex.cartagena.CartagenaApplication;
import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Location;
import com.valrabex.cartagena.domain.events.TopologyInfoUpdatedEvent;
import com.valrabex.cartagena.domain.repositories.VersionsRepository;
import com.valrabex.cartagena.domain.usecases.UseCaseExecutor;
import com.valrabex.cartagena.injection.ActivityModule;
import com.valrabex.cartagena.presentation.presenters.Presenter;
import com.valrabex.cartagena.presentation.utils.WebHelper;

import dagger.ObjectGraph;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.lifecycle.LifecycleEvent;
import rx.subjects.BehaviorSubject;

/**
 * Base activity implementation.
 */
public abstract class BaseActivity extends ActionBarActivity implements Presenter.ViewBase {
    @InjectView(R.id.drawer_layout) DrawerLayout drawerLayout;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set in setContentView; it is both the parent of the subclass layout and the anchor for every
     * snackbar, so snackbars require setContentView to have run.
     */
    CoordinatorLayout contentFrame;
    /**
     * Holds the nearby-stops origin dialog so navigateToNearbyStops can dismiss it.
     */
    AlertDialog dialog;
    /**
     * Set only by injectDependencies; inject fails if it is called before onCreate.
     */
    private ObjectGraph mGraph;
    private Snackbar snackBarNetworkError;
    private Snackbar snackBarText;
    /**
     * Read when the network-error snackbar detaches: true means go to main, and the retry action
     * clears it.
     */
    private boolean navigateToMain = false;
    private boolean isUpdatingData = false;

    @Inject transient VersionsRepository mVersionsCache;
    @Inject transient UseCaseExecutor mExecutor;

    /**
     * A BehaviorSubject replays the latest event, so a late subscriber to lifecycle() still sees
     * the current state first.
     */
    private final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public Observable<LifecycleEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
        // Injection happens in onCreate before a subclass calls setContentView, so injected fields
        // such as the presenter are ready by then.
        injectDependencies();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifecycleEvent.START);

    }

    @Override
    public void setContentView(int layoutResID) {
        // Every screen inflates drawer_main first; the requested layout is added under
        // content_frame, so the drawer and toolbar come from the base layout.
        super.setContentView(R.layout.drawer_main);
        contentFrame = (CoordinatorLayout) findViewById(R.id.content_frame);

        getLayoutInflater().inflate(layoutResID, contentFrame, true);

        // Must follow inflation, because ButterKnife binds this class's and the subclass's fields
        // from the views now in the window.
        injectViews();
        setSupportActionBar(toolbar);

        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,
                drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                // Closes the soft keyboard whenever the drawer opens.
                hideKeyboard();
                super.onDrawerOpened(drawerView);
            }
        };

        drawerLayout.setDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Matches the toggle icon to the drawer's current open or closed state.
        drawerToggle.syncState();
    }

    @Override protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(LifecycleEvent.RESUME);
        // The presenter resumes after the RESUME event; on pause the PAUSE event and
        // presenter.pause both run before super.onPause.
        getPresenter().resume();
    }

    @Override protected void onPause() {
        lifecycleSubject.onNext(LifecycleEvent.PAUSE);
        getPresenter().pause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showSnackBarNetworkError() {
        //Go back to main screen when the snackbar is dismissed, unless the user asks for a retry
        navigateToMain = true;
        // setDuration replaces the indefinite length, so the snackbar goes away by itself after
        // 5000 ms unless retry dismisses it sooner.
        snackBarNetworkError = Snackbar.make(contentFrame,
                getResources().getString(R.string.snackbar_network_error),
                Snackbar.LENGTH_INDEFINITE)
                .setActionTextColor(Color.RED)
                .setDuration(5000)
                .setAction(getResources().getString(R.string.snackbar_network_action_text), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry path: dismiss, then clear the flag so the detach handler posts the
                        // ERROR event instead of going to main, then reload through the splash
                        // screen.
                        dismissSnackBarNetworkError();
                        navigateToMain = false;
                        refreshSaeData();
                    }
                });
        snackBarNetworkError.getView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            boolean canDisplaySnackbar;

            @Override
            public void onViewAttachedToWindow(View v) {
                canDisplaySnackbar = false;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                canDisplaySnackbar = true;
                // Example: no retry and a last update time other than 0 leads to navigateToMain; a
                // last update time of 0, or a retry, posts a TopologyInfoUpdatedEvent with the
                // ERROR element instead.
                if (navigateToMain && mVersionsCache.getLastDataUpdate() != 0) {
                    navigateToMain();
                } else {
                    mExecutor.post(new TopologyInfoUpdatedEvent(TopologyInfoUpdatedEvent.Element.ERROR));
                }
            }
        });

        snackBarNetworkError.show();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showSnackBarNetworkErrorNoAction() {
        // Unlike showSnackBarNetworkError, this has no retry action and stays until
        // dismissSnackBarText is called.
        showSnackBarWithText(getResources().getString(R.string.snackbar_network_error));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dismissSnackBarNetworkError() {
        // The field is null until showSnackBarNetworkError has run once.
        if (snackBarNetworkError != null) {
            snackBarNetworkError.dismiss();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showLoadingProgress() {
        // While loading, the left drawer is closed if open and locked closed; hideLoadingProgress
        // unlocks it.
        isUpdatingData = true;
        if(drawerLayout.isDrawerOpen(Gravity.LEFT)){
            drawerLayout.closeDrawers();
        }
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.LEFT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hideLoadingProgress() {
        isUpdatingData = false;
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.LEFT);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateLoadingProgressMessage(String message) {
        //dummy
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Injects dependencies into the given object using the activity object graph.
     */
    public void inject(Object object) {
        // Precondition: onCreate has run, because mGraph is null before injectDependencies.
        mGraph.inject(object);
    }

    /**
     * Returns the list of modules to be used when injecting dependencies.
     *
     * @return the list of modules related with this component.
     */
    protected abstract List<Object> getModules();

    public abstract Presenter getPresenter();

    private void injectDependencies() {
        // Assumes the application object is a CartagenaApplication; plus extends its graph with
        // the activity-scoped modules.
        CartagenaApplication application = (CartagenaApplication) getApplication();

        List<Object> activityScopeModules = getModules();
        // Appends to the subclass's list, which is why getModules must return a mutable list.
        activityScopeModules.add(new ActivityModule(this));

        mGraph = application.plus(activityScopeModules);
        inject(this);
    }

    private void injectViews() {
        ButterKnife.inject(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestNavigationToNearbyStops() {
        // Unboxed in the if below, so a null from the presenter would throw.
        Boolean isLastLocationAvailable = getPresenter().isAnyLastLocation();
        CharSequence[] items, allItems = getResources().getStringArray(R.array.location_origins);
        // Example: with no last location only entries 0 and 1 are shown, so index 2 (last
        // location) cannot be chosen.
        if (isLastLocationAvailable) {
            items = allItems;
        } else {
            items = new CharSequence[]{allItems[0], allItems[1]};
        }
        dialog = new AlertDialog.Builder(this)
            .setTitle(R.string.nearbyStops_locationSelectionTitle)
            .setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The cases follow the order of the location_origins array: current, address,
                    // last.
                    switch(which) {
                        case 0: // Current location
                            getPresenter().getLocationAndGoToNearbyStops(NearbyStopsActivity.Mode.CURRENT);
                            break;
                        case 1: // Select address
                            dialog.dismiss();
                            // Request code 1234 is the code that onActivityResult checks for.
                            startActivityForResult(AddressSelectionActivity.getCallingIntent(BaseActivity.this), 1234);
                            break;
                        case 2: // Last location
                            getPresenter().getLocationAndGoToNearbyStops(NearbyStopsActivity.Mode.LAST);
                            break;
                    }
                }
            }).create();
        dialog.show();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestNavigationToTouristPlaces() {
        getPresenter().getLocationAndGoToTouristPlaces();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and any result other than RESULT_OK are ignored.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            getPresenter().getLocationAndGoToNearbyStops(
                AddressSelectionActivity.getLocationResult(data));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showNavigationToNearbyStopsError(NearbyStopsActivity.Mode mode) {
        // Shows the same generic text whatever mode is passed.
        Toast.makeText(this, "Error", Toast.LENGTH_LONG).show();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void hideKeyboard() {
        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focused = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from.
        if (focused == null) {
            return;
        }
        in.hideSoftInputFromWindow(focused.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void openCartagenaWebInBrowser() {
        WebHelper.openCartagenaWebInBrowser(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void navigateToMain() {
        startActivity(MainActivity.getCallingIntent(this));
    }

    @Override
    public void navigateToArrivalTimes() {
        startActivity(ArrivalTimesActivity.getCallingIntent(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void navigateToNearbyStops(Location location) {
        // The dialog of requestNavigationToNearbyStops; a recreated activity has none.
        if (dialog != null) dialog.dismiss();
        startActivity(NearbyStopsActivity.getCallingIntent(this, location));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void navigateToLineSelection() {
        startActivity(LineSelectionActivity.getCallingIntent(this));
    }

    /**
     * Navigation to tourist places activity
     * @param location location
     */
    @Override
    public void navigateToTouristPlaces(Location location){
        startActivity(TouristPlacesActivity.getCallingIntent(this, location));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void navigateToNews() {
        startActivity(NewsActivity.getCallingIntent(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void navigateToCartagenaWeb() {
        startActivity(WebsiteActivity.getCallingIntent(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void navigateToDirections() {
        startActivity(DirectionsActivity.getCallingIntent(this));
    }

    /**
     * Launches a full SAE data refresh
     */
    public void refreshSaeData() {
        // Opens the splash screen to reload the data.
        startActivity(SplashActivity.getCallingIntent(this));
    }

    /**
     * Shows snack bar without any action
     * @param text Text to display
     */
    public void showSnackBarWithText(String text) {
        // Each call replaces the stored reference, so dismissSnackBarText only reaches the most
        // recent snackbar.
        snackBarText = Snackbar.make(contentFrame, text, Snackbar.LENGTH_INDEFINITE);
        snackBarText.show();
    }

    /**
     * Dismiss the snack bar without any action
     */
    public void dismissSnackBarText() {
        if (snackBarText != null) {
            snackBarText.dismiss();
        }
    }

    /**
     * Returns the network status
     *
     * @return True if the network is connected, false otherwise
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true whenever the system reports an active network; its connection state is not
        // read.
        return cm.getActiveNetworkInfo() != null;
    }
}
