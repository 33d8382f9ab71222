package com.valrabex.cartagena.data.cache;

import com.valrabex.cartagena.data.SaeDatosServiceProxy;
import com.valrabex.cartagena.data.entities.SaeRoute;
import com.valrabex.cartagena.data.local.RoutesLocalStorage;
import com.valrabex.cartagena.domain.entities.Route;
import com.valrabex.cartagena.domain.repositories.RoutesRepository;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

/**
 * Routes cache (implements repository). Routes are read only from local storage. Only refresh()
 * contacts the server.
 */
public class RoutesCache implements RoutesRepository {

    @Inject
    transient RoutesLocalStorage mLocalStorage;

    @Inject
    transient Lazy<SaeDatosServiceProxy> mServiceProxy;

    /**
     * Receives the new routes version (UpdateTopologyInfoUseCaseJob), not a line id. Blocking:
     * fetches the routes of every line and stores them under that version.
     */
    @Override
    public void refresh(int version) {
        List<SaeRoute> routes = mServiceProxy.get().getRoutes();
        mLocalStorage.storeRoutes(version, routes);
    }

    @Override
    public List<Route> retrieveRoutes(long lineId) {
        return mLocalStorage.getRoutes(lineId);
    }

    @Override
    public Route retrieveRoute(long routeId) {
        return mLocalStorage.getRoute(routeId);
    }

    /**
     * Called with a route id (TripsCache). notifyScheduleUpdate stamps every route of the line, so
     * the route's own stamp is the line's last schedule update; 0 when never updated.
     */
    @Override
    public long getLastScheduleUpdate(long routeId) {
        return mLocalStorage.getRoute(routeId).getLastScheduleUpdate();
    }

    @Override
    public void notifyScheduleUpdate(long lineId, long updateMillis) {
        mLocalStorage.storeLastScheduleUpdate(lineId, updateMillis);
    }

}
