/*
 * String key-value store in one private preferences file, reached through a lazily created
 * singleton. Writes use commit, so they finish on disk before returning and report "succeed" or
 * "failed".
 */
package com.dravevo.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 页面通过 EnterBridge 读写的本地存储
 */
public class YspSharePreUtil {
    private static YspSharePreUtil instance;
    private SharedPreferences mSharedPreferences;

    private YspSharePreUtil(Context context) {
        mSharedPreferences = context.getSharedPreferences("ysp_local_storage", Context.MODE_PRIVATE);
    }

    public static synchronized YspSharePreUtil getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton holds no reference to an activity.
            instance = new YspSharePreUtil(context.getApplicationContext());
        }
        return instance;
    }

    public String setLocalStorage(String key, String value) {
        return mSharedPreferences.edit().putString(key, value).commit() ? "succeed" : "failed";
    }

    public String getLocalStorage(String key) {
        // A missing key reads as an empty string, the same as a stored empty value.
        return mSharedPreferences.getString(key, "");
    }

    public String removeLocalStorage(String key) {
        return mSharedPreferences.edit().remove(key).commit() ? "succeed" : "failed";
    }

    public void clear() {
        mSharedPreferences.edit().clear().commit();
    }
}
