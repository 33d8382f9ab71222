/*
 * Holds one greenDAO DAO per local entity table, all tied to the database given at construction.
 * The constructor copies each DAO's configuration from the supplied map and gives each copy an
 * identity scope of the requested type. It then builds each DAO around its copy and this session,
 * and registers it under its entity class. clear empties every identity scope, and the getters
 * return the same DAO instances for the session's whole lifetime.
 */
package com.valrabex.cartagena.data.local.dao;

import com.valrabex.cartagena.data.local.entities.BusLineEntity;
import com.valrabex.cartagena.data.local.entities.CartographyEntity;
import com.valrabex.cartagena.data.local.entities.FavoriteStopEntity;
import com.valrabex.cartagena.data.local.entities.LinesOperatorsRelation;
import com.valrabex.cartagena.data.local.entities.MunicipalityEntity;
import com.valrabex.cartagena.data.local.entities.OperatorEntity;
import com.valrabex.cartagena.data.local.entities.ProvinceEntity;
import com.valrabex.cartagena.data.local.entities.RouteEntity;
import com.valrabex.cartagena.data.local.entities.RoutesStopsRelation;
import com.valrabex.cartagena.data.local.entities.StopEntity;
import com.valrabex.cartagena.data.local.entities.TopologyVersionEntity;
import com.valrabex.cartagena.data.local.entities.TripEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each DAO's configuration; each one carries the identity scope (entity
     * cache) that clear empties.
     */
    private final DaoConfig busLineEntityDaoConfig;
    private final DaoConfig routeEntityDaoConfig;
    private final DaoConfig stopEntityDaoConfig;
    private final DaoConfig operatorEntityDaoConfig;
    private final DaoConfig provinceEntityDaoConfig;
    private final DaoConfig municipalityEntityDaoConfig;
    private final DaoConfig favoriteStopEntityDaoConfig;
    private final DaoConfig routesStopsRelationDaoConfig;
    private final DaoConfig linesOperatorsRelationDaoConfig;
    private final DaoConfig cartographyEntityDaoConfig;
    private final DaoConfig tripEntityDaoConfig;
    private final DaoConfig topologyVersionEntityDaoConfig;

    /**
     * One DAO per entity, created once in the constructor and returned unchanged by the getters.
     */
    private final BusLineEntityDao busLineEntityDao;
    private final RouteEntityDao routeEntityDao;
    private final StopEntityDao stopEntityDao;
    private final OperatorEntityDao operatorEntityDao;
    private final ProvinceEntityDao provinceEntityDao;
    private final MunicipalityEntityDao municipalityEntityDao;
    private final FavoriteStopEntityDao favoriteStopEntityDao;
    private final RoutesStopsRelationDao routesStopsRelationDao;
    private final LinesOperatorsRelationDao linesOperatorsRelationDao;
    private final CartographyEntityDao cartographyEntityDao;
    private final TripEntityDao tripEntityDao;
    private final TopologyVersionEntityDao topologyVersionEntityDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below; a missing entry makes get
     * return null, and the following clone call then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope puts the scope on this session's copy, so the shared
        // map entry is left as it was and another session built from the same map gets its own
        // cache.
        busLineEntityDaoConfig = daoConfigMap.get(BusLineEntityDao.class).clone();
        // type picks the cache kind: IdentityScopeType.None keeps no cache, while Session reuses
        // one object per key for entities loaded through this session.
        busLineEntityDaoConfig.initIdentityScope(type);

        routeEntityDaoConfig = daoConfigMap.get(RouteEntityDao.class).clone();
        routeEntityDaoConfig.initIdentityScope(type);

        stopEntityDaoConfig = daoConfigMap.get(StopEntityDao.class).clone();
        stopEntityDaoConfig.initIdentityScope(type);

        operatorEntityDaoConfig = daoConfigMap.get(OperatorEntityDao.class).clone();
        operatorEntityDaoConfig.initIdentityScope(type);

        provinceEntityDaoConfig = daoConfigMap.get(ProvinceEntityDao.class).clone();
        provinceEntityDaoConfig.initIdentityScope(type);

        municipalityEntityDaoConfig = daoConfigMap.get(MunicipalityEntityDao.class).clone();
        municipalityEntityDaoConfig.initIdentityScope(type);

        favoriteStopEntityDaoConfig = daoConfigMap.get(FavoriteStopEntityDao.class).clone();
        favoriteStopEntityDaoConfig.initIdentityScope(type);

        routesStopsRelationDaoConfig = daoConfigMap.get(RoutesStopsRelationDao.class).clone();
        routesStopsRelationDaoConfig.initIdentityScope(type);

        linesOperatorsRelationDaoConfig = daoConfigMap.get(LinesOperatorsRelationDao.class).clone();
        linesOperatorsRelationDaoConfig.initIdentityScope(type);

        cartographyEntityDaoConfig = daoConfigMap.get(CartographyEntityDao.class).clone();
        cartographyEntityDaoConfig.initIdentityScope(type);

        tripEntityDaoConfig = daoConfigMap.get(TripEntityDao.class).clone();
        tripEntityDaoConfig.initIdentityScope(type);

        topologyVersionEntityDaoConfig = daoConfigMap.get(TopologyVersionEntityDao.class).clone();
        topologyVersionEntityDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is cloned and scoped; each one receives its own
        // config and this session.
        busLineEntityDao = new BusLineEntityDao(busLineEntityDaoConfig, this);
        routeEntityDao = new RouteEntityDao(routeEntityDaoConfig, this);
        stopEntityDao = new StopEntityDao(stopEntityDaoConfig, this);
        operatorEntityDao = new OperatorEntityDao(operatorEntityDaoConfig, this);
        provinceEntityDao = new ProvinceEntityDao(provinceEntityDaoConfig, this);
        municipalityEntityDao = new MunicipalityEntityDao(municipalityEntityDaoConfig, this);
        favoriteStopEntityDao = new FavoriteStopEntityDao(favoriteStopEntityDaoConfig, this);
        routesStopsRelationDao = new RoutesStopsRelationDao(routesStopsRelationDaoConfig, this);
        linesOperatorsRelationDao = new LinesOperatorsRelationDao(linesOperatorsRelationDaoConfig, this);
        cartographyEntityDao = new CartographyEntityDao(cartographyEntityDaoConfig, this);
        tripEntityDao = new TripEntityDao(tripEntityDaoConfig, this);
        topologyVersionEntityDao = new TopologyVersionEntityDao(topologyVersionEntityDaoConfig, this);

        // Registration maps each entity class to its DAO, so the base session's generic calls such
        // as insert(entity) or load(Class, key) reach the right DAO; an entity class not
        // registered here cannot use them.
        registerDao(BusLineEntity.class, busLineEntityDao);
        registerDao(RouteEntity.class, routeEntityDao);
        registerDao(StopEntity.class, stopEntityDao);
        registerDao(OperatorEntity.class, operatorEntityDao);
        registerDao(ProvinceEntity.class, provinceEntityDao);
        registerDao(MunicipalityEntity.class, municipalityEntityDao);
        registerDao(FavoriteStopEntity.class, favoriteStopEntityDao);
        registerDao(RoutesStopsRelation.class, routesStopsRelationDao);
        registerDao(LinesOperatorsRelation.class, linesOperatorsRelationDao);
        registerDao(CartographyEntity.class, cartographyEntityDao);
        registerDao(TripEntity.class, tripEntityDao);
        // Adding an entity means adding its config, DAO, registration, clear call and getter
        // together, following the twelve existing ones.
        registerDao(TopologyVersionEntity.class, topologyVersionEntityDao);
    }
    
    /**
     * Empties the cache of every DAO, so later reads build fresh objects from the database instead
     * of returning cached ones; the DAOs and configs themselves stay in place.
     */
    public void clear() {
        busLineEntityDaoConfig.clearIdentityScope();
        routeEntityDaoConfig.clearIdentityScope();
        stopEntityDaoConfig.clearIdentityScope();
        operatorEntityDaoConfig.clearIdentityScope();
        provinceEntityDaoConfig.clearIdentityScope();
        municipalityEntityDaoConfig.clearIdentityScope();
        favoriteStopEntityDaoConfig.clearIdentityScope();
        routesStopsRelationDaoConfig.clearIdentityScope();
        linesOperatorsRelationDaoConfig.clearIdentityScope();
        cartographyEntityDaoConfig.clearIdentityScope();
        tripEntityDaoConfig.clearIdentityScope();
        topologyVersionEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the instance made in the constructor, so repeated calls give the same
     * object.
     */
    public BusLineEntityDao getBusLineEntityDao() {
        return busLineEntityDao;
    }

    public RouteEntityDao getRouteEntityDao() {
        return routeEntityDao;
    }

    public StopEntityDao getStopEntityDao() {
        return stopEntityDao;
    }

    public OperatorEntityDao getOperatorEntityDao() {
        return operatorEntityDao;
    }

    public ProvinceEntityDao getProvinceEntityDao() {
        return provinceEntityDao;
    }

    public MunicipalityEntityDao getMunicipalityEntityDao() {
        return municipalityEntityDao;
    }

    public FavoriteStopEntityDao getFavoriteStopEntityDao() {
        return favoriteStopEntityDao;
    }

    public RoutesStopsRelationDao getRoutesStopsRelationDao() {
        return routesStopsRelationDao;
    }

    public LinesOperatorsRelationDao getLinesOperatorsRelationDao() {
        return linesOperatorsRelationDao;
    }

    public CartographyEntityDao getCartographyEntityDao() {
        return cartographyEntityDao;
    }

    public TripEntityDao getTripEntityDao() {
        return tripEntityDao;
    }

    /**
     * VersionsLocalStorage calls this to load all stored topology version rows.
     */
    public TopologyVersionEntityDao getTopologyVersionEntityDao() {
        return topologyVersionEntityDao;
    }

}
