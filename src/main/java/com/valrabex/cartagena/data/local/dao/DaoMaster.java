/*
 * Ties together the schema's twelve DAOs. Static helpers create or drop every table, and the
 * constructor registers each DAO class so its configuration is ready for the database. newSession
 * builds DaoSession objects that share that configuration. The nested helpers hook the schema into
 * the database open lifecycle: OpenHelper creates all tables for a new file, and DevOpenHelper
 * handles a version change by dropping and recreating everything.
 */
package com.valrabex.cartagena.data.local.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes existing databases older than the code, so opening one runs
     * onUpgrade; with DevOpenHelper that discards every stored row, including those kept by
     * FavoriteStopEntityDao.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A new DAO must also be added to dropAllTables and to the constructor, or its table is
        // missing on a fresh install and left in place on upgrade.
        BusLineEntityDao.createTable(db, ifNotExists);
        RouteEntityDao.createTable(db, ifNotExists);
        StopEntityDao.createTable(db, ifNotExists);
        OperatorEntityDao.createTable(db, ifNotExists);
        ProvinceEntityDao.createTable(db, ifNotExists);
        MunicipalityEntityDao.createTable(db, ifNotExists);
        FavoriteStopEntityDao.createTable(db, ifNotExists);
        RoutesStopsRelationDao.createTable(db, ifNotExists);
        LinesOperatorsRelationDao.createTable(db, ifNotExists);
        CartographyEntityDao.createTable(db, ifNotExists);
        TripEntityDao.createTable(db, ifNotExists);
        TopologyVersionEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // DevOpenHelper passes true, so tables absent from an older schema do not make the drop
        // fail.
        BusLineEntityDao.dropTable(db, ifExists);
        RouteEntityDao.dropTable(db, ifExists);
        StopEntityDao.dropTable(db, ifExists);
        OperatorEntityDao.dropTable(db, ifExists);
        ProvinceEntityDao.dropTable(db, ifExists);
        MunicipalityEntityDao.dropTable(db, ifExists);
        FavoriteStopEntityDao.dropTable(db, ifExists);
        RoutesStopsRelationDao.dropTable(db, ifExists);
        LinesOperatorsRelationDao.dropTable(db, ifExists);
        CartographyEntityDao.dropTable(db, ifExists);
        TripEntityDao.dropTable(db, ifExists);
        TopologyVersionEntityDao.dropTable(db, ifExists);
    }

    /**
     * Every DAO class the DaoSession constructor looks up must be registered here.
     */
    public DaoMaster(Database db) {
        // The base class keeps the database and version; each registerDaoClass call below adds an
        // entry to daoConfigMap.
        super(db, SCHEMA_VERSION);
        registerDaoClass(BusLineEntityDao.class);
        registerDaoClass(RouteEntityDao.class);
        registerDaoClass(StopEntityDao.class);
        registerDaoClass(OperatorEntityDao.class);
        registerDaoClass(ProvinceEntityDao.class);
        registerDaoClass(MunicipalityEntityDao.class);
        registerDaoClass(FavoriteStopEntityDao.class);
        registerDaoClass(RoutesStopsRelationDao.class);
        registerDaoClass(LinesOperatorsRelationDao.class);
        registerDaoClass(CartographyEntityDao.class);
        registerDaoClass(TripEntityDao.class);
        registerDaoClass(TopologyVersionEntityDao.class);
    }

    public DaoSession newSession() {
        // With the Session scope, repeated loads of one key through the session return the same
        // object until the session or its identity scope is cleared.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets a caller choose another scope, such as IdentityScopeType.None, which returns a
        // fresh object on every read.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            // The open helper compares this version with the one stored in the file to decide
            // whether onUpgrade runs.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false because a brand-new file has no tables, so a failing CREATE points to a real
            // fault rather than leftovers.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * onCreate is the overridden one, so a subclass that prepopulates the database does so
         * again after the tables were dropped.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Example: a file stored at version 1 opened by this code logs "from version 1 to 2"
            // and then loses all of its data.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // true because an older file may lack some of the current tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
