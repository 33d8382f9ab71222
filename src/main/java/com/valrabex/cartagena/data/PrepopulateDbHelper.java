/*
 * Fills a newly created database from an SQL script bundled in the app assets. If the script is
 * absent or cannot be read, it falls back to the parent helper's own onCreate. Only creation is
 * overridden, so upgrades keep the inherited behaviour.
 */
package com.valrabex.cartagena.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.valrabex.cartagena.data.local.dao.DaoMaster;
import com.valrabex.cartagena.utils.AssetsUtils;

import java.io.IOException;

import org.greenrobot.greendao.DbUtils;
import org.greenrobot.greendao.database.Database;

public class PrepopulateDbHelper extends DaoMaster.DevOpenHelper {

    private static final String DB_SQL_ASSET_NAME = "busapp-db_v2.sql";

    private final Context mContext;

    public PrepopulateDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        mContext = context;
    }

    @Override
    public void onCreate(Database db) {
        long t1 = System.currentTimeMillis();
        // bOk stays false when the asset is missing or reading it throws, and that sends creation
        // to the fallback below.
        boolean bOk = false;

        try {
            if (AssetsUtils.checkIfInAssets(mContext, DB_SQL_ASSET_NAME)) {
                DbUtils.executeSqlScript(mContext, db, DB_SQL_ASSET_NAME);
                bOk = true;
            }
        } catch (IOException e) {
            Log.wtf("DbHelper", e.getMessage());
            e.printStackTrace();
        }

        if (!bOk) super.onCreate(db);

        long t2 = System.currentTimeMillis();
        // Logs the elapsed time in seconds, so 1234 ms gives "onCreate: 1.234 seconds".
        Log.d("DbHelper", String.format("onCreate: %.3f seconds", ((float) (t2 - t1)) / 1000));
    }
}
