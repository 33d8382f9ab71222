/*
 * Maps CartographyEntity rows, points tied to a route through ROUTE_ID, to and from the
 * CARTOGRAPHY_ENTITY table for greenDAO's AbstractDao. Properties, the SQL, bindValues and
 * readEntity share the column order 0 to 3. Besides the usual write and read hooks, it resolves
 * the to-many link from a route to its points. A query filtered by route id is built once, cached
 * in a field and reused on each thread with the route id bound. ROUTE_ID is the one NOT NULL
 * column and maps to a primitive long, so it is bound and read without null checks.
 */
package com.valrabex.cartagena.data.local.dao;

import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrabex.cartagena.data.local.entities.CartographyEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "CARTOGRAPHY_ENTITY".
*/
public class CartographyEntityDao extends AbstractDao<CartographyEntity, Long> {

    public static final String TABLENAME = "CARTOGRAPHY_ENTITY";

    /**
     * Properties of entity CartographyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive long to match the NOT NULL column; an entity whose route id was never set is
         * stored with 0.
         */
        public final static Property RouteId = new Property(1, long.class, "routeId", false, "ROUTE_ID");
        /**
         * Double rather than double, so a missing coordinate is stored as NULL, not 0.0.
         */
        public final static Property Latitude = new Property(2, Double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(3, Double.class, "longitude", false, "LONGITUDE");
    }

    private DaoSession daoSession;

    /**
     * Built lazily by _queryRouteEntity_Cartography and shared by all threads; reads and writes of
     * it happen while synchronized on this DAO.
     */
    private Query<CartographyEntity> routeEntity_CartographyQuery;

    public CartographyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Creating an existing table throws unless ifNotExists is true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CARTOGRAPHY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ROUTE_ID\" INTEGER NOT NULL ," + // 1: routeId
                "\"LATITUDE\" REAL," + // 2: latitude
                "\"LONGITUDE\" REAL);"); // 3: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARTOGRAPHY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CartographyEntity entity) {
        // The statement is reused, so clearing first keeps a skipped null coordinate from
        // inheriting the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Always bound because the field is primitive; position 2 is column ordinal 1.
        stmt.bindLong(2, entity.getRouteId());
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(3, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(4, longitude);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CartographyEntity entity) {
        // Same mapping for the platform statement type; keep both overloads in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        stmt.bindLong(2, entity.getRouteId());
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(3, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(4, longitude);
        }
    }

    @Override
    protected final void attachEntity(CartographyEntity entity) {
        super.attachEntity(entity);
        // Gives the entity the session it was loaded or inserted through.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset+0, where offset is the first column of this table in the cursor
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CartographyEntity readEntity(Cursor cursor, int offset) {
        // routeId is read without an isNull check, which the NOT NULL column allows.
        CartographyEntity entity = new CartographyEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // routeId
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // latitude
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3) // longitude
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CartographyEntity entity, int offset) {
        // Refills an existing instance with the same column mapping instead of allocating one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRouteId(cursor.getLong(offset + 1));
        entity.setLatitude(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CartographyEntity entity, long rowId) {
        // Copies the row id SQLite assigned, so an entity inserted without an id can be updated or
        // deleted afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CartographyEntity entity) {
        // A null entity gives a null key, while hasKey would throw on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartographyEntity entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // true lets the base class issue UPDATE statements for points.
        return true;
    }
    
    /**
     * Internal query to resolve the "cartography" to-many relationship of RouteEntity. Ordered by
     * id, i.e. in the order the points were stored along the route.
     */
    public List<CartographyEntity> _queryRouteEntity_Cartography(long routeId) {
        // Locking the DAO makes the null check and the build happen once, even when two threads
        // resolve routes at the same time.
        synchronized (this) {
            if (routeEntity_CartographyQuery == null) {
                QueryBuilder<CartographyEntity> queryBuilder = queryBuilder();
                // eq(null) leaves a placeholder at parameter index 0, filled on each call;
                // building with a real id would fix the query to the first route asked for.
                queryBuilder.where(Properties.RouteId.eq(null));
                queryBuilder.orderAsc(Properties.Id);
                routeEntity_CartographyQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own instance, so binding the parameter
        // here does not disturb another thread running the same query.
        Query<CartographyEntity> query = routeEntity_CartographyQuery.forCurrentThread();
        // Example: for route 42 this selects the points with ROUTE_ID = 42 in _id order; a route
        // with no points yields an empty list.
        query.setParameter(0, routeId);
        // list() loads every matching row at once and attaches each entity to the session.
        return query.list();
    }

}
