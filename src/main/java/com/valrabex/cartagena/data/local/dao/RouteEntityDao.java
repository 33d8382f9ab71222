/*
 * Maps RouteEntity objects to and from the ROUTE_ENTITY table, which has seven columns. One of
 * them, LINE_ID, is a NOT NULL primitive long; the rest are nullable text or integer fields
 * besides the row-id key. AbstractDao uses bindValues for statements, readKey and readEntity for
 * cursor rows, and updateKeyAfterInsert to store the assigned rowid. attachEntity sets this DAO's
 * session on each entity it is given. _queryBusLineEntity_Routes lists the routes for one line id
 * through a query that is built once under a lock and copied per thread on each call.
 */
package com.valrabex.cartagena.data.local.dao;

import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrabex.cartagena.data.local.entities.RouteEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "ROUTE_ENTITY".
*/
public class RouteEntityDao extends AbstractDao<RouteEntity, Long> {

    public static final String TABLENAME = "ROUTE_ENTITY";

    /**
     * Properties of entity RouteEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * LineId is long.class and its column is NOT NULL, so it is bound and read without the
         * null checks the other fields get.
         */
        public final static Property LineId = new Property(1, long.class, "lineId", false, "LINE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Code = new Property(3, String.class, "code", false, "CODE");
        public final static Property Pane = new Property(4, String.class, "pane", false, "PANE");
        /**
         * LastScheduleUpdate is a Long and CartographyVersion an Integer; both map to nullable
         * INTEGER columns.
         */
        public final static Property LastScheduleUpdate = new Property(5, Long.class, "lastScheduleUpdate", false, "LAST_SCHEDULE_UPDATE");
        public final static Property CartographyVersion = new Property(6, Integer.class, "cartographyVersion", false, "CARTOGRAPHY_VERSION");
    }

    private DaoSession daoSession;

    /**
     * Holds the line-id query after its first build; it is null before that.
     */
    private Query<RouteEntity> busLineEntity_RoutesQuery;

    public RouteEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Positions 0 to 6 here must match the Property ordinals, the bind indexes minus one, and
        // the cursor offsets in readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"ROUTE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LINE_ID\" INTEGER NOT NULL ," + // 1: lineId
                "\"NAME\" TEXT," + // 2: name
                "\"CODE\" TEXT," + // 3: code
                "\"PANE\" TEXT," + // 4: pane
                "\"LAST_SCHEDULE_UPDATE\" INTEGER," + // 5: lastScheduleUpdate
                "\"CARTOGRAPHY_VERSION\" INTEGER);"); // 6: cartographyVersion
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROUTE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RouteEntity entity) {
        // Cleared first because five of the seven values can be null and are skipped; without
        // clearing, a skipped index could keep an earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Bound unconditionally, since getLineId returns a primitive and the column rejects NULL.
        stmt.bindLong(2, entity.getLineId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String pane = entity.getPane();
        if (pane != null) {
            stmt.bindString(5, pane);
        }
 
        Long lastScheduleUpdate = entity.getLastScheduleUpdate();
        if (lastScheduleUpdate != null) {
            stmt.bindLong(6, lastScheduleUpdate);
        }
 
        Integer cartographyVersion = entity.getCartographyVersion();
        if (cartographyVersion != null) {
            // bindLong widens the Integer, so cartographyVersion is stored as a plain SQLite
            // integer.
            stmt.bindLong(7, cartographyVersion);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RouteEntity entity) {
        // Binds the same seven values in the same order as the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        stmt.bindLong(2, entity.getLineId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(4, code);
        }
 
        String pane = entity.getPane();
        if (pane != null) {
            stmt.bindString(5, pane);
        }
 
        Long lastScheduleUpdate = entity.getLastScheduleUpdate();
        if (lastScheduleUpdate != null) {
            stmt.bindLong(6, lastScheduleUpdate);
        }
 
        Integer cartographyVersion = entity.getCartographyVersion();
        if (cartographyVersion != null) {
            stmt.bindLong(7, cartographyVersion);
        }
    }

    @Override
    protected final void attachEntity(RouteEntity entity) {
        super.attachEntity(entity);
        // The entity receives the session this DAO was created with.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RouteEntity readEntity(Cursor cursor, int offset) {
        // LINE_ID is read without an isNull check because of its NOT NULL constraint; every other
        // column maps NULL to a null field.
        RouteEntity entity = new RouteEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // lineId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pane
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // lastScheduleUpdate
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // cartographyVersion
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RouteEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Applies the same NULL rules as the constructor path, but writes into an existing object.
        entity.setLineId(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPane(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastScheduleUpdate(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        // CARTOGRAPHY_VERSION is read back with getInt, matching the Integer field.
        entity.setCartographyVersion(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RouteEntity entity, long rowId) {
        // For example, an insert given rowid 40 leaves getId() at 40.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RouteEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RouteEntity entity) {
        // True only after an id is present, as set by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets the base class write keys and refreshed values into existing RouteEntity objects.
        return true;
    }
    
    /** Internal query to resolve the "routes" to-many relationship of BusLineEntity. */
    public List<RouteEntity> _queryBusLineEntity_Routes(long lineId) {
        // The lock ensures only one query is ever built and stored, even when first calls overlap.
        synchronized (this) {
            if (busLineEntity_RoutesQuery == null) {
                QueryBuilder<RouteEntity> queryBuilder = queryBuilder();
                // The null marks parameter 0, which each call fills with its line id.
                queryBuilder.where(Properties.LineId.eq(null));
                busLineEntity_RoutesQuery = queryBuilder.build();
            }
        }
        // The per-thread copy means setting the line id here cannot change a query another thread
        // is running.
        Query<RouteEntity> query = busLineEntity_RoutesQuery.forCurrentThread();
        query.setParameter(0, lineId);
        return query.list();
    }

}
