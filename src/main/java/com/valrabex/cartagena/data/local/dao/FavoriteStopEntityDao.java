/*
 * Maps FavoriteStopEntity objects to and from the FAVORITE_STOP_ENTITY SQLite table through
 * greenDAO's AbstractDao, using three nullable integer columns: a row-id key, a stop id and a line
 * id. The base class calls bindValues to fill insert and update statements, readKey and readEntity
 * to turn cursor rows back into objects, and updateKeyAfterInsert to store the id SQLite assigned.
 * createTable has to run on the database before any of these. _queryStopEntity_Favorites lists the
 * rows for one stop id and reuses a single prepared query for every call.
 */
package com.valrabex.cartagena.data.local.dao;

import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrabex.cartagena.data.local.entities.FavoriteStopEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "FAVORITE_STOP_ENTITY".
*/
public class FavoriteStopEntityDao extends AbstractDao<FavoriteStopEntity, Long> {

    public static final String TABLENAME = "FAVORITE_STOP_ENTITY";

    /**
     * Properties of entity FavoriteStopEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column position. It equals the cursor offset
         * added in readEntity and is one less than the 1-based bind index, so StopId (1) is read
         * at offset + 1 and bound at index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StopId = new Property(1, Long.class, "stopId", false, "STOP_ID");
        public final static Property LineId = new Property(2, Long.class, "lineId", false, "LINE_ID");
    }

    private DaoSession daoSession;

    /**
     * Stays null until the first call to _queryStopEntity_Favorites. That call builds the query,
     * and later calls reuse it.
     */
    private Query<FavoriteStopEntity> stopEntity_FavoritesQuery;

    public FavoriteStopEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS, so running
        // it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FAVORITE_STOP_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STOP_ID\" INTEGER," + // 1: stopId
                "\"LINE_ID\" INTEGER);"); // 2: lineId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVORITE_STOP_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FavoriteStopEntity entity) {
        // Clearing first means a null field can simply be skipped. Its parameter then stays NULL
        // instead of keeping a value bound earlier on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, and SQLite then assigns a fresh rowid to the INTEGER PRIMARY
        // KEY on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long stopId = entity.getStopId();
        if (stopId != null) {
            stmt.bindLong(2, stopId);
        }
 
        Long lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindLong(3, lineId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FavoriteStopEntity entity) {
        // Binds the same values as the DatabaseStatement overload, but for the platform
        // SQLiteStatement type; both overloads must keep the same column order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long stopId = entity.getStopId();
        if (stopId != null) {
            stmt.bindLong(2, stopId);
        }
 
        Long lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindLong(3, lineId);
        }
    }

    @Override
    protected final void attachEntity(FavoriteStopEntity entity) {
        super.attachEntity(entity);
        // The base attach runs first, and then the entity is given the session this DAO was built
        // with.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, which can be past zero
        // when the row holds more than this table's columns. The key is the first column of that
        // block.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FavoriteStopEntity readEntity(Cursor cursor, int offset) {
        FavoriteStopEntity entity = new FavoriteStopEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // stopId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // lineId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FavoriteStopEntity entity, int offset) {
        // Overwrites an existing object in place, and a NULL column sets the matching field back
        // to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStopId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setLineId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FavoriteStopEntity entity, long rowId) {
        // Writes the new row id back into the entity, so an entity inserted with a null id ends up
        // with its real key; for example, a row stored as rowid 12 leaves getId() returning 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FavoriteStopEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FavoriteStopEntity entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "favorites" to-many relationship of StopEntity. */
    public List<FavoriteStopEntity> _queryStopEntity_Favorites(Long stopId) {
        // The lock guards only the one-time build, so two threads cannot both create the shared
        // query.
        synchronized (this) {
            if (stopEntity_FavoritesQuery == null) {
                QueryBuilder<FavoriteStopEntity> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0, and each call supplies the real stop id
                // below.
                queryBuilder.where(Properties.StopId.eq(null));
                stopEntity_FavoritesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting the parameter here does not
        // disturb the same query in use on another thread.
        Query<FavoriteStopEntity> query = stopEntity_FavoritesQuery.forCurrentThread();
        query.setParameter(0, stopId);
        return query.list();
    }

}
