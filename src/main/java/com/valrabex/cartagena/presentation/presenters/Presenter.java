package com.valrabex.cartagena.presentation.presenters;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.domain.entities.Location;
import com.valrabex.cartagena.domain.events.TopologyInfoStartUpdateEvent;
import com.valrabex.cartagena.domain.events.TopologyInfoUpdatedEvent;
import com.valrabex.cartagena.domain.events.TopologyInfoUpdatingEvent;
import com.valrabex.cartagena.presentation.activities.NearbyStopsActivity;

import de.greenrobot.event.EventBus;

import rx.Observable;
import rx.android.lifecycle.LifecycleEvent;
import rx.android.lifecycle.LifecycleObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of every presenter. It follows its screen's resume and pause on the default event bus,
 * shows the progress of a data update running in the background, and finds the location the
 * nearby stops and tourist places screens start from.
 */
public abstract class Presenter {

    /**
     * What every screen offers its presenter. BaseActivity implements all of it.
     */
    public interface ViewBase {

        Observable<LifecycleEvent> lifecycle();

        void showSnackBarNetworkError();

        void showSnackBarNetworkErrorNoAction();

        void dismissSnackBarNetworkError();

        void showLoadingProgress();

        void hideLoadingProgress();

        void updateLoadingProgressMessage(String message);

        void requestNavigationToNearbyStops();

        void requestNavigationToTouristPlaces();

        void showNavigationToNearbyStopsError(NearbyStopsActivity.Mode mode);

        void hideKeyboard();

        void openCartagenaWebInBrowser();

        void navigateToMain();

        void navigateToArrivalTimes();

        void navigateToNearbyStops(Location location);

        void navigateToLineSelection();

        void navigateToTouristPlaces(Location location);

        void navigateToNews();

        void navigateToCartagenaWeb();

        void navigateToDirections();
    }

    /**
     * Holds Location.toString() of the last position a nearby stops search started from.
     */
    private static final String LAST_LOCATION_KEY = "sharedPreferences.last_location";

    private final ViewBase mViewBase;
    protected final Context mContext;
    private final SharedPreferences mPreferences;

    /**
     * Built by Dagger before the activity sets its layout, so no view method may be called here.
     */
    protected Presenter(ViewBase view, Context context, SharedPreferences preferences) {
        mViewBase = view;
        mContext = context;
        mPreferences = preferences;
    }

    /**
     * Called by BaseActivity after super.onResume.
     */
    public void resume() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Called by BaseActivity before super.onPause.
     */
    public void pause() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onEventMainThread(TopologyInfoStartUpdateEvent event) {
        mViewBase.showLoadingProgress();
        showUpdateProgress(mContext.getString(R.string.update_progress_checking));
    }

    public void onEventMainThread(TopologyInfoUpdatingEvent event) {
        showUpdateProgress(getUpdatingMessage(event.getElement()));
    }

    /**
     * An ERROR offers a retry; BaseActivity goes back to the main screen when it is dismissed.
     */
    public void onEventMainThread(TopologyInfoUpdatedEvent event) {
        mViewBase.hideLoadingProgress();
        if (event.getElement() == TopologyInfoUpdatedEvent.Element.ERROR) {
            mViewBase.showSnackBarNetworkError();
        }
    }

    /**
     * Hands a progress text of the data update to the view; the splash screen shows it its own way.
     */
    protected void showUpdateProgress(String message) {
        mViewBase.updateLoadingProgressMessage(message);
    }

    /**
     * Runs the observable on the io thread and delivers it on the main thread until the screen's
     * lifecycle ends it.
     */
    protected <T> Observable<T> bindToView(Observable<T> observable) {
        return LifecycleObservable.bindActivityLifecycle(mViewBase.lifecycle(),
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Text telling which part of the topology is being downloaded.
     */
    private String getUpdatingMessage(TopologyInfoUpdatingEvent.Element element) {
        int resId;
        switch (element) {
            case LINES:
                resId = R.string.update_progress_lines;
                break;
            case ROUTES:
                resId = R.string.update_progress_routes;
                break;
            case STOPS:
                resId = R.string.update_progress_stops;
                break;
            case ROUTE_STOPS:
                resId = R.string.update_progress_route_stops;
                break;
            default:
                resId = R.string.update_progress_data;
                break;
        }
        return mContext.getString(resId);
    }

    /**
     * Whether a position was stored by an earlier nearby stops search.
     */
    public boolean isAnyLastLocation() {
        return mPreferences.contains(LAST_LOCATION_KEY);
    }

    /**
     * CURRENT takes the device's position, LAST the stored one. Without a position the view
     * shows the error for that mode.
     */
    public void getLocationAndGoToNearbyStops(NearbyStopsActivity.Mode mode) {
        Location location = mode == NearbyStopsActivity.Mode.LAST ? getLastLocation() : getCurrentLocation();
        if (location != null) {
            goToNearbyStops(location);
        } else {
            mViewBase.showNavigationToNearbyStopsError(mode);
        }
    }

    /**
     * The address path: the location picked on the address selection screen, null if none.
     */
    public void getLocationAndGoToNearbyStops(Location location) {
        if (location != null) {
            goToNearbyStops(location);
        } else {
            mViewBase.showNavigationToNearbyStopsError(NearbyStopsActivity.Mode.ADDRESS);
        }
    }

    /**
     * Tourist places are listed with distances from the device's position, or from the stored
     * one; with neither they are listed without distances.
     */
    public void getLocationAndGoToTouristPlaces() {
        Location location = getCurrentLocation();
        if (location == null) {
            location = getLastLocation();
        }
        mViewBase.navigateToTouristPlaces(location);
    }

    private void goToNearbyStops(Location location) {
        mPreferences.edit().putString(LAST_LOCATION_KEY, location.toString()).apply();
        mViewBase.navigateToNearbyStops(location);
    }

    private Location getLastLocation() {
        String stored = mPreferences.getString(LAST_LOCATION_KEY, null);
        return stored == null ? null : Location.parse(stored);
    }

    /**
     * The most recent last known fix among the enabled providers, or null if none has one.
     */
    private Location getCurrentLocation() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        android.location.Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            android.location.Location fix = locationManager.getLastKnownLocation(provider);
            if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                best = fix;
            }
        }
        return best == null ? null : new Location(best.getLatitude(), best.getLongitude());
    }
}
