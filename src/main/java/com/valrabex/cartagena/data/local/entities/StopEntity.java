package com.valrabex.cartagena.data.local.entities;

import com.valrabex.cartagena.data.local.dao.DaoSession;
import com.valrabex.cartagena.data.local.dao.FavoriteStopEntityDao;
import com.valrabex.cartagena.data.local.dao.RoutesStopsRelationDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * A bus stop. Its route links are loaded lazily and cached on this instance; its favourite rows
 * are queried on every call.
 */
public class StopEntity {

    private Long id;
    private String code;
    private String name;
    private String shortName;
    private Double latitude;
    private Double longitude;
    /**
     * Primitive province and municipality ids, used by the line filter. An unset value reads as 0.
     */
    private long province;
    private long municipality;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Null means not queried yet. The next getRoutes runs the query.
     */
    private List<RoutesStopsRelation> routes;

    public StopEntity() {
    }

    public StopEntity(Long id, String code, String name, String shortName, Double latitude, Double longitude, long province, long municipality) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.shortName = shortName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.municipality = municipality;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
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

    public long getProvince() {
        return province;
    }

    public void setProvince(long province) {
        this.province = province;
    }

    public long getMunicipality() {
        return municipality;
    }

    public void setMunicipality(long municipality) {
        this.municipality = municipality;
    }

    /** To-many relationship, resolved on first access. Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<RoutesStopsRelation> getRoutes() {
        if (routes == null) {
            __throwIfDetached();
            RoutesStopsRelationDao targetDao = daoSession.getRoutesStopsRelationDao();
            List<RoutesStopsRelation> routesNew = targetDao._queryStopEntity_Routes(id);
            synchronized (this) {
                if(routes == null) {
                    routes = routesNew;
                }
            }
        }
        return routes;
    }

    /**
     * To-many relationship, queried on every call and never cached: the session hands out the
     * same instance for a stop, and favourites change while it lives (make/unmake favourite).
     * Never null.
     */
    public List<FavoriteStopEntity> getFavorites() {
        __throwIfDetached();
        FavoriteStopEntityDao targetDao = daoSession.getFavoriteStopEntityDao();
        return targetDao._queryStopEntity_Favorites(id);
    }

    private void __throwIfDetached() {
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
    }

}
