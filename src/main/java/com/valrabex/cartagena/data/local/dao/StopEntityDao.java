/*
 * Maps StopEntity objects to rows of STOP_ENTITY. Code, names and coordinates may be NULL, while
 * province and municipality are required integers. The GreenDAO base class runs inserts, loads and
 * updates through the bind and read methods, so these must follow the column order of createTable
 * and the ordinals in Properties. attachEntity gives each stop the session, and StopEntity needs
 * that session before it can query its route links or favourites.
 */
package com.valrabex.cartagena.data.local.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrabex.cartagena.data.local.entities.StopEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "STOP_ENTITY".
*/
public class StopEntityDao extends AbstractDao<StopEntity, Long> {

    public static final String TABLENAME = "STOP_ENTITY";

    /**
     * Properties of entity StopEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals are cursor offsets counted from the entity's first column, and they match
         * createTable. Boxed types allow null, while the primitive Province and Municipality map
         * to NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property ShortName = new Property(3, String.class, "shortName", false, "SHORT_NAME");
        public final static Property Latitude = new Property(4, Double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(5, Double.class, "longitude", false, "LONGITUDE");
        public final static Property Province = new Property(6, long.class, "province", false, "PROVINCE");
        public final static Property Municipality = new Property(7, long.class, "municipality", false, "MUNICIPALITY");
    }

    /**
     * Handed to each attached stop so that getRoutes and getFavorites can reach the other DAOs.
     */
    private DaoSession daoSession;

    public StopEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty string gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LATITUDE and LONGITUDE are nullable REAL columns, so a stop can be stored without a
        // position. _id is INTEGER PRIMARY KEY, so a stop inserted with no id gets the next row
        // id.
        db.execSQL("CREATE TABLE " + constraint + "\"STOP_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"NAME\" TEXT," + // 2: name
                "\"SHORT_NAME\" TEXT," + // 3: shortName
                "\"LATITUDE\" REAL," + // 4: latitude
                "\"LONGITUDE\" REAL," + // 5: longitude
                "\"PROVINCE\" INTEGER NOT NULL ," + // 6: province
                "\"MUNICIPALITY\" INTEGER NOT NULL );"); // 7: municipality
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STOP_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StopEntity entity) {
        // The statement is reused, so it is cleared first. Every nullable field that is null then
        // binds as NULL instead of the previous stop's value. Bind indices are 1-based, one above
        // the Properties ordinals.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(4, shortName);
        }
 
        // A coordinate is bound only when present. A missing one stays NULL and reads back as a
        // null Double.
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(5, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(6, longitude);
        }
 
        // These are primitives and are always bound, so these columns never receive NULL.
        stmt.bindLong(7, entity.getProvince());
 
        stmt.bindLong(8, entity.getMunicipality());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StopEntity entity) {
        // Same bindings and order as the DatabaseStatement overload, here for the platform
        // SQLiteStatement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(4, shortName);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(5, latitude);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(6, longitude);
        }
 
        stmt.bindLong(7, entity.getProvince());
 
        stmt.bindLong(8, entity.getMunicipality());
    }

    @Override
    protected final void attachEntity(StopEntity entity) {
        super.attachEntity(entity);
        // If this step is left out, the stop keeps a null session, and both of its relation
        // getters throw DaoException.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is where the stop's columns start in the row. The key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public StopEntity readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so a NULL cell becomes null instead
        // of a number or string. Province and municipality are read directly because their columns
        // are NOT NULL.
        StopEntity entity = new StopEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shortName
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // latitude
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // longitude
            cursor.getLong(offset + 6), // province
            cursor.getLong(offset + 7) // municipality
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, StopEntity entity, int offset) {
        // Refreshes an existing stop in place, reading each column the same way as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShortName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLatitude(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setLongitude(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setProvince(cursor.getLong(offset + 6));
        entity.setMunicipality(cursor.getLong(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(StopEntity entity, long rowId) {
        // Copies SQLite's row id, which equals _id, into the stop so that later updates and
        // deletes target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(StopEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StopEntity entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
