/*
 * Stores a favourite as a pair of optional ids, stopId and lineId, and lets an attached instance
 * load the StopEntity and BusLineEntity they point to and delete, update or refresh itself.
 * __setDaoSession attaches it; with a null session myDao is null and every DAO-backed call throws
 * DaoException. Each to-one getter caches the loaded entity with the key it was loaded for, and
 * each entity setter writes entity, id and key together, so the cache follows the id fields.
 */
package com.valrabex.cartagena.data.local.entities;

import com.valrabex.cartagena.data.local.dao.BusLineEntityDao;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.FavoriteStopEntityDao;
import com.valrabex.cartagena.data.local.dao.StopEntityDao;

import org.greenrobot.greendao.DaoException;

public class FavoriteStopEntity {

    private Long id;
    /**
     * Nullable, unlike the primitive keys of the relation rows, so a favourite may lack a stop or
     * a line.
     */
    private Long stopId;
    private Long lineId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient FavoriteStopEntityDao myDao;

    private StopEntity stopEntity;
    private transient Long stopEntity__resolvedKey;

    private BusLineEntity busLineEntity;
    private transient Long busLineEntity__resolvedKey;

    public FavoriteStopEntity() {
    }

    public FavoriteStopEntity(Long id) {
        this.id = id;
    }

    public FavoriteStopEntity(Long id, Long stopId, Long lineId) {
        this.id = id;
        this.stopId = stopId;
        this.lineId = lineId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getFavoriteStopEntityDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStopId() {
        return stopId;
    }

    public void setStopId(Long stopId) {
        this.stopId = stopId;
    }

    public Long getLineId() {
        return lineId;
    }

    public void setLineId(Long lineId) {
        this.lineId = lineId;
    }

    /** To-one relationship, resolved on first access. */
    public StopEntity getStopEntity() {
        Long __key = this.stopId;
        // A null stopId leaves the resolved key null, so every call comes back here and needs an
        // attached session. Otherwise a changed stopId, say 3 to 8, triggers a load of 8, and the
        // result is cached even if null.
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
        synchronized (this) {
            this.stopEntity = stopEntity;
            // Null is accepted: it clears stopId and the cached key, so the next getStopEntity
            // goes back to the DAO. A non-null stop sets stopId to its id and counts as resolved
            // without a query.
            stopId = stopEntity == null ? null : stopEntity.getId();
            stopEntity__resolvedKey = stopId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public BusLineEntity getBusLineEntity() {
        Long __key = this.lineId;
        // Same rule as getStopEntity, keyed on lineId.
        if (busLineEntity__resolvedKey == null || !busLineEntity__resolvedKey.equals(__key)) {
            __throwIfDetached();
            BusLineEntityDao targetDao = daoSession.getBusLineEntityDao();
            BusLineEntity busLineEntityNew = targetDao.load(__key);
            // Only the assignment is locked; concurrent callers may each run the load, and the
            // later write wins.
            synchronized (this) {
                busLineEntity = busLineEntityNew;
            	busLineEntity__resolvedKey = __key;
            }
        }
        return busLineEntity;
    }

    public void setBusLineEntity(BusLineEntity busLineEntity) {
        synchronized (this) {
            this.busLineEntity = busLineEntity;
            // As in setStopEntity, null clears lineId and the cache instead of throwing.
            lineId = busLineEntity == null ? null : busLineEntity.getId();
            busLineEntity__resolvedKey = lineId;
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
