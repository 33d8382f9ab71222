package com.valrabex.cartagena.data.local.entities;

import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.LinesOperatorsRelationDao;
import com.valrabex.cartagena.data.local.dao.OperatorEntityDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * An operator. Its lines are reached through LinesOperatorsRelation rows, not a direct list of
 * BusLineEntity.
 */
public class OperatorEntity {

    private Long id;
    private String name;
    private String code;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient OperatorEntityDao myDao;

    /**
     * Null means not queried yet, or reset. The next getLines runs the query.
     */
    private List<LinesOperatorsRelation> lines;

    public OperatorEntity() {
    }

    public OperatorEntity(Long id) {
        this.id = id;
    }

    public OperatorEntity(Long id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOperatorEntityDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<LinesOperatorsRelation> getLines() {
        if (lines == null) {
            __throwIfDetached();
            LinesOperatorsRelationDao targetDao = daoSession.getLinesOperatorsRelationDao();
            // The query runs outside the lock, so concurrent callers may each query. Only the
            // first result installed is kept.
            List<LinesOperatorsRelation> linesNew = targetDao._queryOperatorEntity_Lines(id);
            synchronized (this) {
                // Re-check under the lock so a list set by another thread is not replaced.
                if(lines == null) {
                    lines = linesNew;
                }
            }
        }
        // Edits to this list are not persisted. New relation rows show up only after resetLines.
        return lines;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetLines() {
        lines = null;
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
     * A constructed entity fails here until __setDaoSession gives it a DAO.
     */
    private void __throwIfDetached() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

}
