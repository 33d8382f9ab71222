/*
 * Holds one coordinate pair tied to a route by routeId, and lets an attached instance load that
 * route and delete, update or refresh itself through its DAO. __setDaoSession attaches it; with a
 * null session myDao stays null and every DAO-backed call throws DaoException. getRouteEntity
 * caches the route together with the key it was loaded for, and setRouteEntity fills that cache
 * directly. RouteEntity.getCartography returns lists of these rows for a route id.
 */
package com.valrabex.cartagena.data.local.entities;

import com.valrabex.cartagena.data.local.dao.CartographyEntityDao;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.RouteEntityDao;

import org.greenrobot.greendao.DaoException;

public class CartographyEntity {

    private Long id;
    /**
     * Primitive, so it is never null; an unset instance holds 0, which is why setRouteEntity
     * rejects null.
     */
    private long routeId;
    private Double latitude;
    private Double longitude;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient CartographyEntityDao myDao;

    private RouteEntity routeEntity;
    /**
     * Key the cached routeEntity was loaded for; null means nothing is resolved yet. Comparing it
     * with routeId is how a changed routeId is noticed.
     */
    private transient Long routeEntity__resolvedKey;

    public CartographyEntity() {
    }

    public CartographyEntity(Long id) {
        this.id = id;
    }

    public CartographyEntity(Long id, long routeId, Double latitude, Double longitude) {
        this.id = id;
        this.routeId = routeId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getCartographyEntityDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getRouteId() {
        return routeId;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /** To-one relationship, resolved on first access. */
    public RouteEntity getRouteEntity() {
        long __key = this.routeId;
        // Reloads when nothing is cached or routeId changed since the last load: with route 5
        // resolved, setRouteId(7) makes the next call load key 7. The result is cached even if
        // null.
        if (routeEntity__resolvedKey == null || !routeEntity__resolvedKey.equals(__key)) {
            __throwIfDetached();
            RouteEntityDao targetDao = daoSession.getRouteEntityDao();
            RouteEntity routeEntityNew = targetDao.load(__key);
            // The load runs outside the lock, so two threads may both query; the lock only keeps
            // route and key written as a pair.
            synchronized (this) {
                routeEntity = routeEntityNew;
            	routeEntity__resolvedKey = __key;
            }
        }
        return routeEntity;
    }

    public void setRouteEntity(RouteEntity routeEntity) {
        if (routeEntity == null) {
            throw new DaoException("To-one property 'routeId' has not-null constraint; cannot set to-one to null");
        }

        synchronized (this) {
            this.routeEntity = routeEntity;
            // Unboxes the route's Long id, so a route without an id makes this throw
            // NullPointerException. No session is needed here, and the key counts as resolved, so
            // a later get needs no query.
            routeId = routeEntity.getId();
            routeEntity__resolvedKey = routeId;
        }
    }

    /**
    * Convenient call for {@code myDao.delete(this)}.
    * Entity must be attached to an entity context.
    */
    public void delete() {
        __throwIfDetached();
        myDao.delete(this);
    }

    /**
    * Convenient call for {@code myDao.update(this)}.
    * Entity must be attached to an entity context.
    */
    public void update() {
        __throwIfDetached();
        myDao.update(this);
    }

    /**
    * Convenient call for {@code myDao.refresh(this)}.
    * Entity must be attached to an entity context.
    */
    public void refresh() {
        __throwIfDetached();
        myDao.refresh(this);
    }

    private void __throwIfDetached() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

}
