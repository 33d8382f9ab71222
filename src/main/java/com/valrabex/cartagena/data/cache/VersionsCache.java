/*
 * Answers whether local line, route, stop and route-stop data match the versions the remote data
 * service reports, and tracks the service's restart schedule in SharedPreferences. refresh loads
 * both version records and must run before any up-to-date or new-version query, since those
 * queries read its fields directly. setup keeps the stored next-restart time current and reports
 * whether local data predates the latest restart window.
 */
package com.valrabex.cartagena.data.cache;

import android.content.SharedPreferences;

import com.valrabex.cartagena.data.SaeDatosServiceProxy;
import com.valrabex.cartagena.data.entities.SaeVersion;
import com.valrabex.cartagena.data.local.VersionsLocalStorage;
import com.valrabex.cartagena.domain.entities.TopologyVersion;
import com.valrabex.cartagena.domain.repositories.VersionsRepository;
import com.valrabex.cartagena.utils.DateUtils;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Versions cache (implements repository)
 */
public class VersionsCache implements VersionsRepository {
    /**
     * Constants
     */
    private final static String DATETIME_NEXT_RESTART_PREFERENCE = "sharedPreferences.datetime_next_restart";
    public final static long INITIAL_DATETIME_NEXT_RESTART = 0;

    private final static String DATETIME_UPDATED_DATA_PREFERENCE = "sharedPreferences.datetime_updated_data";
    /**
     * Zero marks that no data update was ever saved, which forces setup to fetch the restart time.
     */
    public final static long INITIAL_DATETIME_DATA_UPDATED = 0;


    private final static String CARTOGRAPHY_VERSION_PREFERENCE = "sharedPreferences.cartography_version";
    private final static int INITIAL_CARTOGRAPHY_VERSION = 0;

    /**
     * Last sync version
     */
    private SaeVersion mLastVersion;

    /**
     * Current app version
     */
    private TopologyVersion mAppVersion;

    /**
     * Shared preferences of the app (cartography version, restart and update times)
     */
    @Inject
    SharedPreferences mPreferences;

    @Inject
    transient VersionsLocalStorage mLocalStorage;

    @Inject
    transient Lazy<SaeDatosServiceProxy> mDatosServiceProxy;

    @Override
    public boolean areLinesUpToDate() {
        return mLastVersion.getiNumeroVersionLinea() == mAppVersion.getLineVersion();
    }

    @Override
    public int getNewLinesVersion() {
        return mLastVersion.getiNumeroVersionLinea();
    }

    @Override
    public boolean areRoutesUpToDate() {
        return mLastVersion.getiNumeroVersionTrayecto() == mAppVersion.getRouteVersion();
    }

    @Override
    public int getNewRoutesVersion() {
        return mLastVersion.getiNumeroVersionTrayecto();
    }

    @Override
    public boolean areStopsUpToDate() {
        return mLastVersion.getiNumeroVersionParada() == mAppVersion.getStopVersion();
    }

    @Override
    public int getNewStopsVersion() {
        return mLastVersion.getiNumeroVersionParada();
    }

    @Override
    public boolean areRouteStopsUpToDate() {
        return mLastVersion.getiNumeroVersionParadaTrayecto() == mAppVersion.getRouteStopVersion();
    }

    @Override
    public int getNewRouteStopsVersion() {
        return mLastVersion.getiNumeroVersionParadaTrayecto();
    }

    @Override
    public boolean isCartographyUpToDate() {
        // Cartography counts as current only when both stops and route stops match; line and route
        // versions are not consulted.
        return areStopsUpToDate() && areRouteStopsUpToDate();
    }

    @Override
    public int getCartographyVersion() {
        return mPreferences.getInt(CARTOGRAPHY_VERSION_PREFERENCE, INITIAL_CARTOGRAPHY_VERSION);
    }

    @Override
    public void saveCartographyVersion() {
        SharedPreferences.Editor prefsEditor = mPreferences.edit();
        // Stores the getiNumeroVersionVialesTrayecto value from the last refresh, so refresh must
        // have run first. apply updates the in-memory preferences at once and writes them to disk
        // in the background.
        prefsEditor.putInt(CARTOGRAPHY_VERSION_PREFERENCE, mLastVersion.getiNumeroVersionVialesTrayecto());
        prefsEditor.apply();
    }

    @Override
    public long getNextRestart() {

        return mPreferences.getLong(DATETIME_NEXT_RESTART_PREFERENCE, INITIAL_DATETIME_NEXT_RESTART);
    }

    @Override
    public long getNextRestartReady(){
        long toRet = getNextRestart();

        // ten minutes after the restart
        toRet+= 600000L;

        return toRet;
    }

    @Override
    public void saveNextRestart(long next) {

        SharedPreferences.Editor prefsEditor = mPreferences.edit();
        prefsEditor.putLong(DATETIME_NEXT_RESTART_PREFERENCE, next);
        prefsEditor.apply();
    }

    @Override
    public long getLastRestartReady() {
        long toRet = getNextRestart();

        // one day before, plus ten minutes
        toRet-= DateUtils.MILLIS_PER_DAY;
        // Example: with a next restart at N, this yields N minus one day plus 600000 ms. With the
        // initial value 0 the result is negative, which lies before any real update time.
        toRet+= 600000L;

        return toRet;
    }

    @Override
    public void saveLastDataUpdate(long time) {

        SharedPreferences.Editor prefsEditor = mPreferences.edit();
        prefsEditor.putLong(DATETIME_UPDATED_DATA_PREFERENCE, time);
        prefsEditor.apply();
    }

    @Override
    public long getLastDataUpdate(){
        return mPreferences.getLong(DATETIME_UPDATED_DATA_PREFERENCE, INITIAL_DATETIME_DATA_UPDATED);
    }


    @Override
    public boolean setup() {

        boolean toRet = false;
        long dtLastRestartReady = getLastRestartReady();
        long dtLastDataUpdate = getLastDataUpdate();

        long dtNextRestart = getNextRestart();

        long now = System.currentTimeMillis();
        // The restart time is fetched again when it is older than the last data update, already in
        // the past, or no data update was ever saved. The ready time is then recomputed from the
        // new value.
        if( dtNextRestart < dtLastDataUpdate || dtNextRestart < now || dtLastDataUpdate == INITIAL_DATETIME_DATA_UPDATED){
            String sDateNextRestart = mDatosServiceProxy.get().getNextRestartTime();
            dtNextRestart = DateUtils.wcfDateToLong(sDateNextRestart);
            saveNextRestart(dtNextRestart);
            dtLastRestartReady =getLastRestartReady();
        }

        // Example: with next restart N and a last update five minutes after the previous restart,
        // at N minus one day plus 300000, the ready time N minus one day plus 600000 is later, so
        // setup returns true.
        if(dtLastRestartReady > dtLastDataUpdate || dtLastDataUpdate >= dtNextRestart) toRet = true;


        return toRet;
    }


    @Override
    public void refresh() {
        // The service call runs synchronously, and the first call also creates the proxy through
        // the Lazy wrapper. If it throws, neither field is reassigned and both keep their previous
        // values.
        mLastVersion = mDatosServiceProxy.get().getSaeVersion();
        mAppVersion = mLocalStorage.retrieveVersion();
    }
}
