/*
 * Joins one bus line to one operator through the not-null keys lineId and operatorId, so a line
 * can have several operators and an operator several lines. BusLineEntity.getOperators and
 * OperatorEntity.getLines return lists of these rows; calling getOperatorEntity or
 * getBusLineEntity on each row reaches the other side. Each to-one getter caches the entity it
 * loaded together with its key and reloads when that key changes. Instance operations need a
 * session from __setDaoSession and otherwise throw DaoException.
 */
package com.valrabex.cartagena.data.local.entities;

import com.valrabex.cartagena.data.local.dao.BusLineEntityDao;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.LinesOperatorsRelationDao;
import com.valrabex.cartagena.data.local.dao.OperatorEntityDao;

import org.greenrobot.greendao.DaoException;

public class LinesOperatorsRelation {

    private Long id;
    /**
     * Primitive ids: 0 until set and never null, which is why both entity setters below reject
     * null.
     */
    private long lineId;
    private long operatorId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient LinesOperatorsRelationDao myDao;

    private BusLineEntity busLineEntity;
    private transient Long busLineEntity__resolvedKey;

    private OperatorEntity operatorEntity;
    private transient Long operatorEntity__resolvedKey;

    public LinesOperatorsRelation() {
    }

    public LinesOperatorsRelation(Long id) {
        this.id = id;
    }

    public LinesOperatorsRelation(Long id, long lineId, long operatorId) {
        this.id = id;
        this.lineId = lineId;
        this.operatorId = operatorId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getLinesOperatorsRelationDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getLineId() {
        return lineId;
    }

    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(long operatorId) {
        this.operatorId = operatorId;
    }

    /** To-one relationship, resolved on first access. */
    public BusLineEntity getBusLineEntity() {
        long __key = this.lineId;
        if (busLineEntity__resolvedKey == null || !busLineEntity__resolvedKey.equals(__key)) {
            __throwIfDetached();
            BusLineEntityDao targetDao = daoSession.getBusLineEntityDao();
            BusLineEntity busLineEntityNew = targetDao.load(__key);
            // The DAO call is outside the lock; the lock keeps entity and key written as a pair,
            // and if two threads load at once the last writer wins.
            synchronized (this) {
                busLineEntity = busLineEntityNew;
            	busLineEntity__resolvedKey = __key;
            }
        }
        return busLineEntity;
    }

    public void setBusLineEntity(BusLineEntity busLineEntity) {
        if (busLineEntity == null) {
            throw new DaoException("To-one property 'lineId' has not-null constraint; cannot set to-one to null");
        }

        synchronized (this) {
            this.busLineEntity = busLineEntity;
            // Unboxing the line's Long id throws NullPointerException if the line has no id yet.
            // Setting works while detached and counts as resolved.
            lineId = busLineEntity.getId();
            busLineEntity__resolvedKey = lineId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public OperatorEntity getOperatorEntity() {
        long __key = this.operatorId;
        // Same caching rule as getBusLineEntity, keyed on operatorId.
        if (operatorEntity__resolvedKey == null || !operatorEntity__resolvedKey.equals(__key)) {
            __throwIfDetached();
            OperatorEntityDao targetDao = daoSession.getOperatorEntityDao();
            OperatorEntity operatorEntityNew = targetDao.load(__key);
            synchronized (this) {
                operatorEntity = operatorEntityNew;
            	operatorEntity__resolvedKey = __key;
            }
        }
        return operatorEntity;
    }

    public void setOperatorEntity(OperatorEntity operatorEntity) {
        if (operatorEntity == null) {
            throw new DaoException("To-one property 'operatorId' has not-null constraint; cannot set to-one to null");
        }

        synchronized (this) {
            this.operatorEntity = operatorEntity;
            // As in setBusLineEntity, the operator needs an id, and its key is marked resolved so
            // no query follows for it.
            operatorId = operatorEntity.getId();
            operatorEntity__resolvedKey = operatorId;
        }
    }

    /**
    * Convenient call for {@code myDao.delete(this)}.
    * Entity must be attached to an entity context.
    */
    public void delete() {
        // Fails before touching the DAO when detached, since myDao would be null.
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
