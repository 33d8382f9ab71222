/*
 * Maps LinesOperatorsRelation rows, which pair one line id with one operator id, to and from the
 * LINES_OPERATORS_RELATION table. Both link columns are NOT NULL and held as primitive longs, so
 * they are bound and read without null checks, while the row id stays nullable until insert. Two
 * lazily built queries list the pairs for a given line id or for a given operator id. Each query
 * is created once under the DAO's lock and then copied per thread before its single parameter is
 * set. AbstractDao drives binding, reading and key write-back.
 */
package com.valrabex.cartagena.data.local.dao;

import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valrabex.cartagena.data.local.entities.LinesOperatorsRelation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "LINES_OPERATORS_RELATION".
*/
public class LinesOperatorsRelationDao extends AbstractDao<LinesOperatorsRelation, Long> {

    public static final String TABLENAME = "LINES_OPERATORS_RELATION";

    /**
     * Properties of entity LinesOperatorsRelation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * lineId and operatorId use long.class rather than Long.class, matching the NOT NULL
         * columns and the unchecked bind and read calls below.
         */
        public final static Property LineId = new Property(1, long.class, "lineId", false, "LINE_ID");
        public final static Property OperatorId = new Property(2, long.class, "operatorId", false, "OPERATOR_ID");
    }

    private DaoSession daoSession;

    /**
     * Each of these two fields caches the query built by its own lookup method; both are null
     * until that method first runs.
     */
    private Query<LinesOperatorsRelation> busLineEntity_OperatorsQuery;
    private Query<LinesOperatorsRelation> operatorEntity_LinesQuery;

    public LinesOperatorsRelationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL on both link columns means an insert can never store a pair that is missing
        // either side.
        db.execSQL("CREATE TABLE " + constraint + "\"LINES_OPERATORS_RELATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LINE_ID\" INTEGER NOT NULL ," + // 1: lineId
                "\"OPERATOR_ID\" INTEGER NOT NULL );"); // 2: operatorId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LINES_OPERATORS_RELATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LinesOperatorsRelation entity) {
        // Clearing bindings matters only for a null id here; index 1 then stays NULL so that
        // SQLite assigns the rowid.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Bound directly with no null check, since the getters return primitives and the columns
        // reject NULL.
        stmt.bindLong(2, entity.getLineId());
 
        stmt.bindLong(3, entity.getOperatorId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LinesOperatorsRelation entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        stmt.bindLong(2, entity.getLineId());
 
        // Binds the same columns in the same order as the DatabaseStatement overload, for the
        // SQLiteStatement type.
        stmt.bindLong(3, entity.getOperatorId());
    }

    @Override
    protected final void attachEntity(LinesOperatorsRelation entity) {
        super.attachEntity(entity);
        // Gives the relation the same session this DAO was constructed with.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LinesOperatorsRelation readEntity(Cursor cursor, int offset) {
        // Only the id is tested for NULL, because the two link columns are declared NOT NULL and
        // read straight into primitives.
        LinesOperatorsRelation entity = new LinesOperatorsRelation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // lineId
            cursor.getLong(offset + 2) // operatorId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LinesOperatorsRelation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLineId(cursor.getLong(offset + 1));
        entity.setOperatorId(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LinesOperatorsRelation entity, long rowId) {
        // Stores the rowid SQLite assigned; for example, an insert given rowid 5 leaves getId() at
        // 5, and hasKey then returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LinesOperatorsRelation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LinesOperatorsRelation entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "operators" to-many relationship of BusLineEntity. */
    public List<LinesOperatorsRelation> _queryBusLineEntity_Operators(long lineId) {
        // The lock covers only the lazy build, so concurrent first calls still create a single
        // shared query.
        synchronized (this) {
            if (busLineEntity_OperatorsQuery == null) {
                QueryBuilder<LinesOperatorsRelation> queryBuilder = queryBuilder();
                // The null is a placeholder for parameter 0; each call replaces it with the line
                // id.
                queryBuilder.where(Properties.LineId.eq(null));
                busLineEntity_OperatorsQuery = queryBuilder.build();
            }
        }
        // The per-thread copy keeps setParameter on one thread from changing the line id another
        // thread is querying with.
        Query<LinesOperatorsRelation> query = busLineEntity_OperatorsQuery.forCurrentThread();
        query.setParameter(0, lineId);
        return query.list();
    }
    
    /** Internal query to resolve the "lines" to-many relationship of OperatorEntity. */
    public List<LinesOperatorsRelation> _queryOperatorEntity_Lines(long operatorId) {
        // Follows the same build-once pattern as the line query, but filters on OPERATOR_ID, so
        // for a given operator id it lists every pair naming that operator.
        synchronized (this) {
            if (operatorEntity_LinesQuery == null) {
                QueryBuilder<LinesOperatorsRelation> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.OperatorId.eq(null));
                operatorEntity_LinesQuery = queryBuilder.build();
            }
        }
        Query<LinesOperatorsRelation> query = operatorEntity_LinesQuery.forCurrentThread();
        query.setParameter(0, operatorId);
        return query.list();
    }

}
