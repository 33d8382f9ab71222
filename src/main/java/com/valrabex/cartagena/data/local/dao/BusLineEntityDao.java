/*
 * Maps BusLineEntity objects to the BUS_LINE_ENTITY table through greenDAO's AbstractDao.
 * Properties, the CREATE statement, both bindValues methods and both readEntity methods all use
 * the same column order, 0 to 4. The base class calls bindValues on insert and update, readKey and
 * readEntity when loading, and updateKeyAfterInsert once SQLite has assigned a row id. Every
 * column, the key included, may be null, and a null field is written as SQL NULL and read back as
 * null.
 */
package com.valrabex.cartagena.data.local.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrabex.cartagena.data.local.entities.BusLineEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BUS_LINE_ENTITY".
*/
public class BusLineEntityDao extends AbstractDao<BusLineEntity, Long> {

    /**
     * The quoted names in createTable and dropTable are separate literals, so changing this
     * constant alone does not rename the table.
     */
    public static final String TABLENAME = "BUS_LINE_ENTITY";

    /**
     * Properties of entity BusLineEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the offset readEntity adds to its offset argument. The key is stored in
         * SQLite's _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        /**
         * Integer rather than int, so a line without a colour is stored as NULL and read back as
         * null, not 0.
         */
        public final static Property Color = new Property(3, Integer.class, "color", false, "COLOR");
        public final static Property OperatorsString = new Property(4, String.class, "operatorsString", false, "OPERATORS_STRING");
    }

    /**
     * Handed to every entity in attachEntity.
     */
    private DaoSession daoSession;

    public BusLineEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table already exists; without it,
        // creating an existing table throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY, so it aliases the SQLite rowid and an insert without an
        // id gets the next one.
        db.execSQL("CREATE TABLE " + constraint + "\"BUS_LINE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CODE\" TEXT," + // 2: code
                "\"COLOR\" INTEGER," + // 3: color
                "\"OPERATORS_STRING\" TEXT);"); // 4: operatorsString
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUS_LINE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BusLineEntity entity) {
        // The statement object is reused between entities, and a null field skips its bind.
        // Clearing first makes that slot NULL instead of leaving the previous entity's value in
        // it.
        stmt.clearBindings();
 
        // Bind positions are 1-based, so column ordinal n binds at n+1. A null id leaves position
        // 1 NULL and SQLite picks the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        Integer color = entity.getColor();
        if (color != null) {
            stmt.bindLong(4, color);
        }
 
        String operatorsString = entity.getOperatorsString();
        if (operatorsString != null) {
            stmt.bindString(5, operatorsString);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BusLineEntity entity) {
        // Same mapping for the platform statement type; a new column must be added to both
        // overloads.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        Integer color = entity.getColor();
        if (color != null) {
            stmt.bindLong(4, color);
        }
 
        String operatorsString = entity.getOperatorsString();
        if (operatorsString != null) {
            stmt.bindString(5, operatorsString);
        }
    }

    @Override
    protected final void attachEntity(BusLineEntity entity) {
        super.attachEntity(entity);
        // Gives the entity the session it was loaded or inserted through.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row, so the key is at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BusLineEntity readEntity(Cursor cursor, int offset) {
        // Argument order must follow the column ordinals. Example: with offset 0, a row whose
        // COLOR is NULL produces an entity with a null color.
        BusLineEntity entity = new BusLineEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // color
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // operatorsString
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BusLineEntity entity, int offset) {
        // Refills an existing instance instead of allocating one, using the same per-column null
        // checks.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setColor(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setOperatorsString(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BusLineEntity entity, long rowId) {
        // Copies the new row id into the entity so it can be updated or deleted later. Example:
        // inserting a line with a null id when the highest _id is 7 usually yields rowId 8 and id
        // 8.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BusLineEntity entity) {
        // A null entity gives a null key here, while hasKey dereferences its argument and throws
        // on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BusLineEntity entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // true lets the base class issue UPDATE statements for this entity.
        return true;
    }

}
