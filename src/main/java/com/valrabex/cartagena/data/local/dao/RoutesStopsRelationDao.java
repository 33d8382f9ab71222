/*
 * Maps RoutesStopsRelation objects to rows of the ROUTES_STOPS_RELATION link table, which pairs a
 * route id with a stop id and an optional position. The GreenDAO base class runs inserts, loads
 * and updates through the bind and read methods here, so these must follow the column order of
 * createTable and the ordinals in Properties. Two lazily built queries let entities resolve their
 * relation lists. _queryStopEntity_Routes serves StopEntity.getRoutes with the link rows of one
 * stop, and _queryRouteEntity_Stops lists one route's rows sorted by position.
 */
package com.valrabex.cartagena.data.local.dao;

import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrabex.cartagena.data.local.entities.RoutesStopsRelation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "ROUTES_STOPS_RELATION".
*/
public class RoutesStopsRelationDao extends AbstractDao<RoutesStopsRelation, Long> {

    public static final String TABLENAME = "ROUTES_STOPS_RELATION";

    /**
     * Properties of entity RoutesStopsRelation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are the cursor offsets that readKey and readEntity use, and they match
         * the column order in createTable. RouteId and StopId are primitive long, which is why
         * their columns are NOT NULL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Position = new Property(1, Integer.class, "position", false, "POSITION");
        public final static Property RouteId = new Property(2, long.class, "routeId", false, "ROUTE_ID");
        public final static Property StopId = new Property(3, long.class, "stopId", false, "STOP_ID");
    }

    /**
     * Passed to every attached entity so that it can load its own relations.
     */
    private DaoSession daoSession;

    /**
     * Each query is built once on first use under the DAO's lock and then reused. Every call takes
     * a per-thread copy before it sets its parameter.
     */
    private Query<RoutesStopsRelation> routeEntity_StopsQuery;
    private Query<RoutesStopsRelation> stopEntity_RoutesQuery;

    public RoutesStopsRelationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty string gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so a row inserted with no id gets SQLite's next row id, and
        // updateKeyAfterInsert copies that id back.
        db.execSQL("CREATE TABLE " + constraint + "\"ROUTES_STOPS_RELATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"POSITION\" INTEGER," + // 1: position
                "\"ROUTE_ID\" INTEGER NOT NULL ," + // 2: routeId
                "\"STOP_ID\" INTEGER NOT NULL );"); // 3: stopId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROUTES_STOPS_RELATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RoutesStopsRelation entity) {
        // The statement is reused, so it is cleared first. This makes a null id or position bind
        // as NULL instead of keeping the previous entity's value. Bind indices are 1-based, so
        // column offset n binds at n + 1.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer position = entity.getPosition();
        if (position != null) {
            stmt.bindLong(2, position);
        }
 
        stmt.bindLong(3, entity.getRouteId());
 
        stmt.bindLong(4, entity.getStopId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RoutesStopsRelation entity) {
        // Same bindings and order as the DatabaseStatement overload, here for the platform
        // SQLiteStatement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer position = entity.getPosition();
        if (position != null) {
            stmt.bindLong(2, position);
        }
 
        stmt.bindLong(3, entity.getRouteId());
 
        stmt.bindLong(4, entity.getStopId());
    }

    @Override
    protected final void attachEntity(RoutesStopsRelation entity) {
        super.attachEntity(entity);
        // Without the session the entity cannot resolve its relation queries.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns start in the cursor row. It is nonzero when other
        // columns come before them. The key is the column at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RoutesStopsRelation readEntity(Cursor cursor, int offset) {
        // Position may be NULL and comes back as a null Integer. The route and stop ids come from
        // NOT NULL columns and are read as primitives.
        RoutesStopsRelation entity = new RoutesStopsRelation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // position
            cursor.getLong(offset + 2), // routeId
            cursor.getLong(offset + 3) // stopId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RoutesStopsRelation entity, int offset) {
        // Refreshes an existing instance in place, reading each column the same way as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPosition(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setRouteId(cursor.getLong(offset + 2));
        entity.setStopId(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RoutesStopsRelation entity, long rowId) {
        // rowId is the row id SQLite gave the inserted row, which equals its _id. Writing it back
        // lets a later update or delete find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RoutesStopsRelation entity) {
        if(entity != null) {
            // A null entity gives a null key instead of an exception.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RoutesStopsRelation entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Internal query to resolve the "stops" to-many relationship of RouteEntity. Ordered by
     * position, so a route's stops come back in the order the route serves them.
     */
    public List<RoutesStopsRelation> _queryRouteEntity_Stops(long routeId) {
        synchronized (this) {
            if (routeEntity_StopsQuery == null) {
                QueryBuilder<RoutesStopsRelation> queryBuilder = queryBuilder();
                // The where clause is built with a null placeholder, and each call sets the real
                // route id as parameter 0.
                queryBuilder.where(Properties.RouteId.eq(null));
                // In SQLite, NULL sorts first in ascending order, so link rows without a position
                // come before the numbered ones.
                queryBuilder.orderAsc(Properties.Position);
                routeEntity_StopsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy of the shared query, so setting
        // parameter 0 does not race with another thread. For example, a call for route 42 sets
        // parameter 0 to 42 and lists that route's link rows.
        Query<RoutesStopsRelation> query = routeEntity_StopsQuery.forCurrentThread();
        query.setParameter(0, routeId);
        return query.list();
    }
    
    /** Internal query to resolve the "routes" to-many relationship of StopEntity. */
    public List<RoutesStopsRelation> _queryStopEntity_Routes(long stopId) {
        synchronized (this) {
            if (stopEntity_RoutesQuery == null) {
                QueryBuilder<RoutesStopsRelation> queryBuilder = queryBuilder();
                // No ordering is set here, so a stop's link rows come back in whatever order the
                // database returns them.
                queryBuilder.where(Properties.StopId.eq(null));
                stopEntity_RoutesQuery = queryBuilder.build();
            }
        }
        // Same per-thread copy as the route query. The stop id fills parameter 0.
        Query<RoutesStopsRelation> query = stopEntity_RoutesQuery.forCurrentThread();
        query.setParameter(0, stopId);
        return query.list();
    }

}
