package com.valrabex.cartagena.data.local.entities;

import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.RouteEntityDao;
import com.valrabex.cartagena.data.local.dao.TripEntityDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.ToOne;

@SuppressWarnings("ALL")
@Entity
public class TripEntity {

    @Id
    private Long id;
    private Long routeId;
    private Long tripId;
    private Long dateTime;
    @ToOne(joinProperty = "routeId")
    private RouteEntity routeEntity;

    @Keep
    public TripEntity() {
    }

    public TripEntity(Long id) {
        this.id = id;
    }

    @Generated
    public TripEntity(Long id, Long routeId, Long tripId, Long dateTime) {
        this.id = id;
        this.routeId = routeId;
        this.tripId = tripId;
        this.dateTime = dateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRouteId() {
        return routeId;
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }

    public Long getTripId() {
        return tripId;
    }

    public void setTripId(Long tripId) {
        this.tripId = tripId;
    }

    public Long getDateTime() {
        return dateTime;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    @Generated
    public RouteEntity getRouteEntity() {
        Long __key = this.routeId;
        if (routeEntity__resolvedKey == null || !routeEntity__resolvedKey.equals(__key)) {
            __throwIfDetached();
            RouteEntityDao targetDao = daoSession.getRouteEntityDao();
            RouteEntity routeEntityNew = targetDao.load(__key);
            synchronized (this) {
                routeEntity = routeEntityNew;
                routeEntity__resolvedKey = __key;
            }
        }
        return routeEntity;
    }

    @Generated
    public void setRouteEntity(RouteEntity routeEntity) {
        synchronized (this) {
            this.routeEntity = routeEntity;
            routeId = routeEntity == null ? null : routeEntity.getId();
            routeEntity__resolvedKey = routeId;
        }
    }

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient TripEntityDao myDao;

    /** Key of the currently loaded route entity. */
    @Generated
    private transient Long routeEntity__resolvedKey;

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getTripEntityDao() : null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated
    public void delete() {
        __throwIfDetached();
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated
    public void update() {
        __throwIfDetached();
        myDao.update(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated
    public void refresh() {
        __throwIfDetached();
        myDao.refresh(this);
    }

    @Generated
    private void __throwIfDetached() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }
    
}
