/*
 * Shares one writable handle to the config database across the process through a reference count.
 * Each openDB must be paired with a closeDB. The handle is created on the first open and closed
 * only when the count drops back to zero.
 */
package com.dravevo.core.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DBManager {

    private DBManager() {
    }

    /**
     * The holder class builds the singleton on the first getInstance call, and class loading makes
     * that one-time creation thread-safe.
     */
    private static final class DBManagerInner {
        private static final DBManager instance = new DBManager();
    }

    public static DBManager getInstance() {
        return DBManagerInner.instance;
    }

    private AdapterConfigDbHelper helper;

    /**
     * Number of openDB calls not yet matched by closeDB.
     */
    private int count;

    private SQLiteDatabase mDB;

    public synchronized SQLiteDatabase openDB(Context context) {
        if (helper == null) {
            // The helper lives as long as the singleton, so it keeps the application context
            // rather than the caller's.
            helper = new AdapterConfigDbHelper(context.getApplicationContext());
        }
        // Only the 0 to 1 transition opens the database. Later callers get the same mDB.
        if (count++ == 0) {
            mDB = helper.getWritableDatabase();
        }
        return mDB;
    }

    /**
     *
     * 关闭数据库
     */

    public synchronized void closeDB() {
            // An unmatched extra closeDB takes the count negative, and then no later open reaches
            // zero again.
            if (--count == 0) {
                mDB.close();
                mDB = null;
            }
    }

    /**
     * Empties all three tables in one transaction, so either all the deletes apply or none do. It
     * then releases its own reference.
     */
    public void clear(Context context) {
        SQLiteDatabase db = openDB(context);
        db.beginTransaction();
        try {
            db.delete("adapter_info", null, null);
            db.delete("runtime_engine_info", null, null);
            db.delete("universal_web_app_info", null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        closeDB();
    }
}
