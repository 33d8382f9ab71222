/*
 * Places one stop on one route, with a position, through the not-null keys routeId and stopId;
 * RouteEntity.getStops returns the rows for a route id. From each row getStopEntity loads the stop
 * and getRouteEntity the route, each cached with the key it was loaded for and reloaded only when
 * that key changes. The entity setters write the entity, its id and the cached key in one locked
 * step. DAO-backed calls need a session from __setDaoSession and otherwise throw DaoException.
 */
package com.valrabex.cartagena.data.local.entities;

import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.RouteEntityDao;
import com.valrabex.cartagena.data.local.dao.RoutesStopsRelationDao;
import com.valrabex.cartagena.data.local.dao.StopEntityDao;

import org.greenrobot.greendao.DaoException;

public class RoutesStopsRelation {

    private Long id;
    /**
     * Nullable and stored as given; nothing here checks it or orders by it.
     */
    private Integer position;
    /**
     * Primitive ids, never null, matching the null checks in the entity setters.
     */
    private long routeId;
    private long stopId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RoutesStopsRelationDao myDao;

    private RouteEntity routeEntity;
    private transient Long routeEntity__resolvedKey;

    private StopEntity stopEntity;
    private transient Long stopEntity__resolvedKey;

    public RoutesStopsRelation() {
    }

    public RoutesStopsRelation(Long id) {
        this.id = id;
    }

    public RoutesStopsRelation(Long id, Integer position, long routeId, long stopId) {
        this.id = id;
        this.position = position;
        this.routeId = routeId;
        this.stopId = stopId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getRoutesStopsRelationDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public long getRouteId() {
        return routeId;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public long getStopId() {
        return stopId;
    }

    public void setStopId(long stopId) {
        this.stopId = stopId;
    }

    /** To-one relationship, resolved on first access. */
    public RouteEntity getRouteEntity() {
        long __key = this.routeId;
        // Reloads when nothing is cached yet or routeId differs from the last loaded key; with key
        // 10 cached, setRouteId(11) makes the next call load route 11. A null result is cached
        // too.
        if (routeEntity__resolvedKey == null || !routeEntity__resolvedKey.equals(__key)) {
            __throwIfDetached();
            RouteEntityDao targetDao = daoSession.getRouteEntityDao();
            RouteEntity routeEntityNew = targetDao.load(__key);
            // Only the assignment is locked, so concurrent callers may both query; entity and key
            // are still written as a pair.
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
            // Unboxes the route's Long id, so the route must already have one or this throws
            // NullPointerException; no session is needed here.
            routeId = routeEntity.getId();
            routeEntity__resolvedKey = routeId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public StopEntity getStopEntity() {
        long __key = this.stopId;
        // Same rule as getRouteEntity, keyed on stopId; changing stopId through setStopId is
        // enough to force a reload.
        if (stopEntity__resolvedKey == null || !stopEntity__resolvedKey.equals(__key)) {
            __throwIfDetached();
            StopEntityDao targetDao = daoSession.getStopEntityDao();
            StopEntity stopEntityNew = targetDao.load(__key);
            synchronized (this) {
                stopEntity = stopEntityNew;
            	stopEntity__resolvedKey = __key;
            }
        }
        return stopEntity;
    }

    public void setStopEntity(StopEntity stopEntity) {
        if (stopEntity == null) {
            throw new DaoException("To-one property 'stopId' has not-null constraint; cannot set to-one to null");
        }

        synchronized (this) {
            this.stopEntity = stopEntity;
            // Same precondition as setRouteEntity: the stop must already have an id.
            stopId = stopEntity.getId();
            stopEntity__resolvedKey = stopId;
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

    /**
     * The one attachment check shared by every DAO-backed method; myDao is non-null only after
     * __setDaoSession with a non-null session.
     */
    private void __throwIfDetached() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

}
