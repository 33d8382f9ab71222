package com.valrabex.cartagena.data.local.entities;

import com.valrabex.cartagena.data.local.dao.BusLineEntityDao;
import com.valrabex.cartagena.data.local.dao.CartographyEntityDao;
import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.RouteEntityDao;
import com.valrabex.cartagena.data.local.dao.RoutesStopsRelationDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * A route of a bus line. It owns its stop links and cartography points, both loaded lazily and
 * cached on this instance.
 */
public class RouteEntity {

    private Long id;
    /**
     * Primitive, so every route belongs to a line. An unset value reads as 0.
     */
    private long lineId;
    private String name;
    private String code;
    private String pane;
    private Long lastScheduleUpdate;
    private Integer cartographyVersion;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient RouteEntityDao myDao;

    private BusLineEntity busLineEntity;
    /**
     * The lineId that busLineEntity was loaded for. Null means not loaded.
     */
    private transient Long busLineEntity__resolvedKey;

    /**
     * Null until first get or after reset. Each list is cached independently of the other.
     */
    private List<RoutesStopsRelation> stops;
    private List<CartographyEntity> cartography;

    public RouteEntity() {
    }

    public RouteEntity(Long id) {
        this.id = id;
    }

    public RouteEntity(Long id, long lineId, String name, String code, String pane, Long lastScheduleUpdate, Integer cartographyVersion) {
        this.id = id;
        this.lineId = lineId;
        this.name = name;
        this.code = code;
        this.pane = pane;
        this.lastScheduleUpdate = lastScheduleUpdate;
        this.cartographyVersion = cartographyVersion;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Null detaches the entity, and relation access then throws DaoException.
        myDao = daoSession != null ? daoSession.getRouteEntityDao() : null;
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

    public String getPane() {
        return pane;
    }

    public void setPane(String pane) {
        this.pane = pane;
    }

    public Long getLastScheduleUpdate() {
        return lastScheduleUpdate;
    }

    public void setLastScheduleUpdate(Long lastScheduleUpdate) {
        this.lastScheduleUpdate = lastScheduleUpdate;
    }

    public Integer getCartographyVersion() {
        return cartographyVersion;
    }

    public void setCartographyVersion(Integer cartographyVersion) {
        this.cartographyVersion = cartographyVersion;
    }

    /** To-one relationship, resolved on first access. */
    public BusLineEntity getBusLineEntity() {
        long __key = this.lineId;
        if (busLineEntity__resolvedKey == null || !busLineEntity__resolvedKey.equals(__key)) {
            __throwIfDetached();
            BusLineEntityDao targetDao = daoSession.getBusLineEntityDao();
            BusLineEntity busLineEntityNew = targetDao.load(__key);
            synchronized (this) {
                busLineEntity = busLineEntityNew;
            	busLineEntity__resolvedKey = __key;
            }
        }
        return busLineEntity;
    }

    public void setBusLineEntity(BusLineEntity busLineEntity) {
        if (busLineEntity == null) {
            // Null is refused because lineId is a primitive and cannot express "no line".
            throw new DaoException("To-one property 'lineId' has not-null constraint; cannot set to-one to null");
        }

        synchronized (this) {
            this.busLineEntity = busLineEntity;
            // getId() is unboxed into long. A line with no id yet throws NullPointerException
            // here.
            lineId = busLineEntity.getId();
            busLineEntity__resolvedKey = lineId;
        }
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<RoutesStopsRelation> getStops() {
        if (stops == null) {
            __throwIfDetached();
            RoutesStopsRelationDao targetDao = daoSession.getRoutesStopsRelationDao();
            // Stop links come back as RoutesStopsRelation rows, each carrying a position. This
            // getter does not sort them itself.
            List<RoutesStopsRelation> stopsNew = targetDao._queryRouteEntity_Stops(id);
            synchronized (this) {
                // Re-check under the lock so a list already installed by another thread is kept
                // and shared.
                if(stops == null) {
                    stops = stopsNew;
                }
            }
        }
        return stops;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetStops() {
        stops = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<CartographyEntity> getCartography() {
        if (cartography == null) {
            __throwIfDetached();
            CartographyEntityDao targetDao = daoSession.getCartographyEntityDao();
            // Cartography points of this route, queried by this route's id and cached like the
            // stops.
            List<CartographyEntity> cartographyNew = targetDao._queryRouteEntity_Cartography(id);
            synchronized (this) {
                if(cartography == null) {
                    cartography = cartographyNew;
                }
            }
        }
        // The cached list is returned as is. New or replaced points in the database appear only
        // after resetCartography.
        return cartography;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetCartography() {
        cartography = null;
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
     * A constructed route fails here until a session attaches it.
     */
    private void __throwIfDetached() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

}
