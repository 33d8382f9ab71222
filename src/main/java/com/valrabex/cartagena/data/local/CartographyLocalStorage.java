/*
 * Stores and loads route cartography points in the local database through a shared injected
 * DaoSession. Writers replace a route's points and then set the route's cartography version inside
 * one transaction. The bulk writer clears every point before delegating to the per-route writer
 * for each entry. The reader returns points in ascending Id order and takes its version from the
 * route row.
 */
package com.valrabex.cartagena.data.local;

import android.util.Log;

import com.valrabex.cartagena.data.entities.SaeCartography;
import com.valrabex.cartagena.data.entities.SaePoint;
import com.valrabex.cartagena.data.local.dao.CartographyEntityDao;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.entities.CartographyEntity;
import com.valrabex.cartagena.data.local.entities.RouteEntity;
import com.valrabex.cartagena.domain.entities.Cartography;
import com.valrabex.cartagena.utils.LogTags;

import java.util.List;

import javax.inject.Inject;

public class CartographyLocalStorage {

    @Inject DaoSession session;

    /**
     * Returns an empty Cartography, with no route lookup, when the route has no points. When
     * points exist but the route row is missing, load returns null and the version read throws
     * NullPointerException.
     */
    public Cartography retrieveCartography(long routeId) throws NullPointerException {

        Cartography cartography = new Cartography();

        List<CartographyEntity> cartographyList =
                session.getCartographyEntityDao().queryBuilder()
                        .where(CartographyEntityDao.Properties.RouteId.eq(routeId))
                        .orderAsc(CartographyEntityDao.Properties.Id)
                        .list();

        if (cartographyList.size() > 0) {

            RouteEntity route = session.getRouteEntityDao().load(routeId);

            Integer cartographyVersion = route.getCartographyVersion();
            // A null version is stored as 0 and logged with the point count, so callers still get
            // the points.
            cartography.setVersion((cartographyVersion != null) ? cartographyVersion : 0);
            if (cartographyVersion == null) {
                Log.e(LogTags.LOCAL_STORAGE,
                        String.format("retrieveCartography: no version with %d points",
                                cartographyList.size()));
            }

            for (CartographyEntity point : cartographyList) {
                cartography.add(point.getLatitude(), point.getLongitude());
            }
        }

        return cartography;
    }

    /**
     * Replaces a route's points with the given list and stamps the version on the route row. If
     * the row is absent, the points are still written but no version is recorded. The logged time
     * covers the whole transaction.
     */
    public void storeCartography(final long routeId, final List<SaePoint> points,
                                 final int version) {

        long initial = System.currentTimeMillis();

        session.runInTx(new Runnable() {
            @Override
            public void run() {

                // Deleting first keeps repeated stores from piling up duplicate points for the
                // route.
                session.getCartographyEntityDao().queryBuilder()
                        .where(CartographyEntityDao.Properties.RouteId.eq(routeId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();

                for (SaePoint point : points) {
                    CartographyEntity cartography = new CartographyEntity();
                    cartography.setLatitude(point.getdLat());
                    cartography.setLongitude(point.getdLong());
                    cartography.setRouteId(routeId);
                    session.getCartographyEntityDao().insert(cartography);
                }

                RouteEntity route = session.getRouteEntityDao().load(routeId);
                if (route != null) {
                    route.setCartographyVersion(version);
                    session.update(route);
                }
            }
        });

        long done = System.currentTimeMillis();
        Log.d(LogTags.LOCAL_STORAGE, String.format("storeCartography (routeId %d): %.3f seconds",
                routeId, (done - initial) / 1000f));

    }

    /**
     * Wipes the points of all routes, so routes missing from the list end up with none. It then
     * stores each entry through the per-route method, whose own transaction runs inside this one.
     */
    public void storeCartography(final List<SaeCartography> cartographyList, final int version) {

        long initial = System.currentTimeMillis();
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                session.getCartographyEntityDao().queryBuilder().buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                for (SaeCartography cartography : cartographyList) {
                    long routeId = cartography.getKey();
                    List<SaePoint> points = cartography.getValue();
                    storeCartography(routeId, points, version);
                }
            }
        });
        long done = System.currentTimeMillis();
        Log.d(LogTags.LOCAL_STORAGE, String.format("storeAllCartography: %.3f seconds",
                (done - initial) / 1000f));
    }

}
