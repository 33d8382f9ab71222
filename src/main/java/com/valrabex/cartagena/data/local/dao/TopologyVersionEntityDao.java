/*
 * Maps TopologyVersionEntity objects to rows of the TOPOLOGY_VERSION_ENTITY table for greenDAO.
 * The Properties ordinals 0 to 4 fix the column order that createTable declares. The bindValues
 * overloads write fields to statement parameters 1 to 5, and the readEntity methods read them back
 * from cursor columns offset+0 to offset+4. These three places must keep the same order, or values
 * land in the wrong fields. The id column is the primary key; updateKeyAfterInsert copies the row
 * id into the entity after an insert.
 */
package com.valrabex.cartagena.data.local.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrabex.cartagena.data.local.entities.TopologyVersionEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TOPOLOGY_VERSION_ENTITY".
*/
public class TopologyVersionEntityDao extends AbstractDao<TopologyVersionEntity, Long> {

    public static final String TABLENAME = "TOPOLOGY_VERSION_ENTITY";

    /**
     * Properties of entity TopologyVersionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set marks _id as the key; each ordinal matches the
         * cursor column used by the read methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Line = new Property(1, Integer.class, "line", false, "LINE");
        public final static Property Route = new Property(2, Integer.class, "route", false, "ROUTE");
        public final static Property Stop = new Property(3, Integer.class, "stop", false, "STOP");
        public final static Property RouteStop = new Property(4, Integer.class, "routeStop", false, "ROUTE_STOP");
    }


    public TopologyVersionEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TopologyVersionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS
        // "TOPOLOGY_VERSION_ENTITY" (...), so running it against an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TOPOLOGY_VERSION_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LINE\" INTEGER," + // 1: line
                "\"ROUTE\" INTEGER," + // 2: route
                "\"STOP\" INTEGER," + // 3: stop
                "\"ROUTE_STOP\" INTEGER);"); // 4: routeStop
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOPOLOGY_VERSION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TopologyVersionEntity entity) {
        // Clearing first matters for reused statements: a null field skips its bind, so without
        // clearing, the previous entity's value would stay in that slot; after clearing, that slot
        // is bound as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, so ordinal 0 (_id) goes to parameter 1; a null id leaves
            // the parameter NULL, and INTEGER PRIMARY KEY then gets a new rowid from SQLite.
            stmt.bindLong(1, id);
        }
 
        Integer line = entity.getLine();
        if (line != null) {
            stmt.bindLong(2, line);
        }
 
        Integer route = entity.getRoute();
        if (route != null) {
            stmt.bindLong(3, route);
        }
 
        Integer stop = entity.getStop();
        if (stop != null) {
            stmt.bindLong(4, stop);
        }
 
        Integer routeStop = entity.getRouteStop();
        if (routeStop != null) {
            stmt.bindLong(5, routeStop);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TopologyVersionEntity entity) {
        // Same binding for the Android SQLiteStatement path; keep both overloads in step when
        // columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer line = entity.getLine();
        if (line != null) {
            stmt.bindLong(2, line);
        }
 
        Integer route = entity.getRoute();
        if (route != null) {
            stmt.bindLong(3, route);
        }
 
        Integer stop = entity.getStop();
        if (stop != null) {
            stmt.bindLong(4, stop);
        }
 
        Integer routeStop = entity.getRouteStop();
        if (routeStop != null) {
            stmt.bindLong(5, routeStop);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and the key sits at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TopologyVersionEntity readEntity(Cursor cursor, int offset) {
        // isNull is checked before each read so NULL columns become null fields instead of a
        // number.
        TopologyVersionEntity entity = new TopologyVersionEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // line
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // route
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // stop
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // routeStop
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TopologyVersionEntity entity, int offset) {
        // Fills an existing entity in place rather than building a new one, with the same offsets
        // and null handling.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLine(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setRoute(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setStop(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setRouteStop(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TopologyVersionEntity entity, long rowId) {
        // Example: inserting an entity whose id is null, and which SQLite gives rowid 7, leaves
        // entity.getId() returning 7 afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TopologyVersionEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TopologyVersionEntity entity) {
        // Unlike getKey, this throws NullPointerException on a null entity; false means the entity
        // has no id yet.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO's update methods to write changed entities back by key.
        return true;
    }
}
