/*
 * Maps TripEntity objects to rows of TRIP_ENTITY, where every column, the key included, may be
 * NULL. The GreenDAO base class runs inserts, loads and updates through the bind and read methods,
 * so these must follow the column order of createTable and the ordinals in Properties. This DAO
 * defines no relation queries, and attachEntity only hands each entity the session.
 */
package com.valrabex.cartagena.data.local.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrabex.cartagena.data.local.entities.TripEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TRIP_ENTITY".
*/
public class TripEntityDao extends AbstractDao<TripEntity, Long> {

    public static final String TABLENAME = "TRIP_ENTITY";

    /**
     * Properties of entity TripEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * All four properties are boxed Long, so no column here is NOT NULL, and a missing value
         * round-trips as null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RouteId = new Property(1, Long.class, "routeId", false, "ROUTE_ID");
        public final static Property TripId = new Property(2, Long.class, "tripId", false, "TRIP_ID");
        public final static Property DateTime = new Property(3, Long.class, "dateTime", false, "DATE_TIME");
    }

    /**
     * Passed to each attached trip through attachEntity.
     */
    private DaoSession daoSession;

    public TripEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty string gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so a trip inserted with no id gets the next row id. The
        // other three columns are nullable INTEGERs that hold 64-bit values.
        db.execSQL("CREATE TABLE " + constraint + "\"TRIP_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ROUTE_ID\" INTEGER," + // 1: routeId
                "\"TRIP_ID\" INTEGER," + // 2: tripId
                "\"DATE_TIME\" INTEGER);"); // 3: dateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRIP_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TripEntity entity) {
        // The statement is reused and every field is optional, so clearing first is what makes any
        // null field bind as NULL instead of the previous trip's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindLong(2, routeId);
        }
 
        Long tripId = entity.getTripId();
        if (tripId != null) {
            stmt.bindLong(3, tripId);
        }
 
        Long dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(4, dateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TripEntity entity) {
        // Same bindings as the DatabaseStatement overload, here for the platform SQLiteStatement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindLong(2, routeId);
        }
 
        Long tripId = entity.getTripId();
        if (tripId != null) {
            stmt.bindLong(3, tripId);
        }
 
        Long dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindLong(4, dateTime);
        }
    }

    @Override
    protected final void attachEntity(TripEntity entity) {
        super.attachEntity(entity);
        // Gives the trip this DAO's session after the base class has registered it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where the trip's columns start in the row, and the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TripEntity readEntity(Cursor cursor, int offset) {
        // Every column goes through isNull, so a NULL cell gives a null Long rather than 0.
        TripEntity entity = new TripEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // routeId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // tripId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // dateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TripEntity entity, int offset) {
        // Refreshes an existing trip in place, reading each column the same way as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRouteId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTripId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TripEntity entity, long rowId) {
        // Copies the inserted row's id, which equals _id, back into the trip.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TripEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TripEntity entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
