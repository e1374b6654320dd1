/*
 * Creates and upgrades the SQLite schema of the xcloud_config database, which has three tables
 * keyed by a unique column. A fresh install builds all three in onCreate. Older databases get the
 * tables their version lacks, one version step at a time.
 */
package com.dravevo.core.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AdapterConfigDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "xcloud_config.db";
    /**
     * Raising this number needs a matching case in onUpgrade for the new step, or existing
     * installs never get the new table.
     */
    private static final int DB_VERSION = 3;

    public AdapterConfigDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // 适配器包名存储表创建
        sqLiteDatabase.execSQL("create table if not exists adapter_info(appId text not null unique, pac_name text not null,version text not null);");
        // runtime engine 存储表创建
        createRuntimeEngineTable(sqLiteDatabase);
        // Version 3 of the schema has all three tables, so a new database needs no upgrade steps.
        createUniversalWebAppTable(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        // Each value of i is one step from version i to i+1. Going from 1 to 3 runs case 1 and
        // then case 2, while going from 2 to 3 runs only case 2.
        for (int i = oldVersion; i < newVersion; i++) {
            switch (i) {
                case 1:
                    createRuntimeEngineTable(sqLiteDatabase);
                    break;
                case 2:
                    createUniversalWebAppTable(sqLiteDatabase);
                    break;
                default:
                    break;
            }
        }
    }

    private void createRuntimeEngineTable(SQLiteDatabase db) {
        // "if not exists" keeps a repeated create from failing when the table is already there.
        db.execSQL("create table if not exists runtime_engine_info(runtime_version text not null unique, enc_manager_server text not null);");
    }

    private void createUniversalWebAppTable(SQLiteDatabase db) {
        db.execSQL("create table if not exists universal_web_app_info(appId text not null unique, pkg_name text not null,version text not null);");
    }

}
