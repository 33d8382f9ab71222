/*
 * Serves the stop repository from local storage and reaches the remote data service only when
 * refresh is called. Every read method delegates straight to StopsLocalStorage, so its results
 * reflect whatever the last refresh stored. refresh pulls the full stop list from the service and
 * writes it under the given version number.
 */
package com.valrabex.cartagena.data.cache;

import android.util.Log;

import com.valrabex.cartagena.data.SaeDatosServiceProxy;
import com.valrabex.cartagena.data.entities.SaeStop;
import com.valrabex.cartagena.data.local.StopsLocalStorage;
import com.valrabex.cartagena.domain.entities.DistanceStop;
import com.valrabex.cartagena.domain.entities.Stop;
import com.valrabex.cartagena.domain.repositories.StopsRepository;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Stops cache (implements repository)
 */
public class StopsCache implements StopsRepository {

    @Inject
    transient StopsLocalStorage mLocalStorage;

    @Inject
    transient Lazy<SaeDatosServiceProxy> mServiceProxy;

    @Override
    public Stop retrieveStop(long idStop) {
        return mLocalStorage.getStop(idStop);
    }

    @Override
    public List<Stop> retrieveStops() {
        Log.wtf("Stops", "get");
        List<Stop> toRet = mLocalStorage.getStops();
        Log.wtf("Stops", "done");

        return toRet;
    }

    @Override
    public List<Stop> retrieveStops(long idRoute) {

        return mLocalStorage.getStops(idRoute);
    }

    @Override
    public Observable<DistanceStop> retrieveNearbyStops(int radiusInMeters, double latitude, double longitude) {

       return mLocalStorage.getNearbyStops(radiusInMeters, latitude, longitude);
    }

    @Override
    public Observable<List<DistanceStop>> retrieveListNearbyStops(int radiusInMeters, double latitude, double longitude){
        return mLocalStorage.getListNearbyStops(radiusInMeters, latitude, longitude);
    }

    @Override
    public void refresh(int version) {

        // The Lazy wrapper means the service proxy is built only on the first refresh. getStops
        // returns a plain list, so this call blocks the calling thread until the download ends,
        // and storeStops is reached only if it returns normally.
        List<SaeStop> stops = mServiceProxy.get().getStops();
        mLocalStorage.storeStops(version, stops);
    }

}
