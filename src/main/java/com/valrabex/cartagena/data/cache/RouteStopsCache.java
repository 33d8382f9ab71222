package com.valrabex.cartagena.data.cache;

import com.valrabex.cartagena.data.SaeDatosServiceProxy;
import com.valrabex.cartagena.data.entities.SaeRouteStop;
import com.valrabex.cartagena.data.local.RouteStopsLocalStorage;
import com.valrabex.cartagena.domain.repositories.RouteStopsRepository;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

/**
 * Route stops cache (implements repository). The stops of a route are read through
 * StopsRepository; this one only refreshes the relation.
 */
public class RouteStopsCache implements RouteStopsRepository {

    @Inject
    transient RouteStopsLocalStorage mLocalStorage;

    @Inject
    transient Lazy<SaeDatosServiceProxy> mServiceProxy;

    /**
     * Blocking: fetches the stops of every route and stores them under the given version.
     */
    @Override
    public void refresh(int newVersion) {
        List<SaeRouteStop> routeStops = mServiceProxy.get().getRouteStops();
        mLocalStorage.storeRouteStops(newVersion, routeStops);
    }

}
