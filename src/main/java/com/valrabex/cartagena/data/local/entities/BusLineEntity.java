package com.valrabex.cartagena.data.local.entities;

import com.valrabex.cartagena.data.local.dao.BusLineEntityDao;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.LinesOperatorsRelationDao;
import com.valrabex.cartagena.data.local.dao.RouteEntityDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * A bus line row. Its routes and operator links are loaded lazily through the attached DaoSession
 * and cached on this instance.
 */
public class BusLineEntity {

    private Long id;
    private String name;
    private String code;
    private Integer color;
    private String operatorsString;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient BusLineEntityDao myDao;

    /**
     * Null means not queried yet, or reset. The next get runs the query. Each list is cached
     * separately.
     */
    private List<RouteEntity> routes;
    private List<LinesOperatorsRelation> operators;

    public BusLineEntity() {
    }

    public BusLineEntity(Long id) {
        this.id = id;
    }

    public BusLineEntity(Long id, String name, String code, Integer color, String operatorsString) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.color = color;
        this.operatorsString = operatorsString;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity. myDao becomes null, so delete, update, refresh and
        // relation loading all throw DaoException.
        myDao = daoSession != null ? daoSession.getBusLineEntityDao() : null;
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

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public String getOperatorsString() {
        return operatorsString;
    }

    public void setOperatorsString(String operatorsString) {
        this.operatorsString = operatorsString;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<RouteEntity> getRoutes() {
        if (routes == null) {
            __throwIfDetached();
            RouteEntityDao targetDao = daoSession.getRouteEntityDao();
            // The query runs outside the lock, so two threads may both query. Only the first
            // result to reach the check below is kept.
            List<RouteEntity> routesNew = targetDao._queryBusLineEntity_Routes(id);
            synchronized (this) {
                // Re-check under the lock so a list already installed by another thread is not
                // replaced, and all callers share one instance.
                if(routes == null) {
                    routes = routesNew;
                }
            }
        }
        // Edits to this list are not written back. Database changes stay invisible until
        // resetRoutes.
        return routes;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetRoutes() {
        routes = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<LinesOperatorsRelation> getOperators() {
        if (operators == null) {
            __throwIfDetached();
            LinesOperatorsRelationDao targetDao = daoSession.getLinesOperatorsRelationDao();
            List<LinesOperatorsRelation> operatorsNew = targetDao._queryBusLineEntity_Operators(id);
            synchronized (this) {
                if(operators == null) {
                    operators = operatorsNew;
                }
            }
        }
        return operators;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetOperators() {
        operators = null;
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
     * An entity built with a constructor has no session, so it fails here until __setDaoSession
     * attaches it.
     */
    private void __throwIfDetached() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

}
