/*
 * Device and app facts: maker and model, OS release, platform name, app version name, a device id,
 * and the current local time as an ISO-style string.
 */
package com.dravevo.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class SystemUtils {

    public static String getDevicesName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPlatform(Context context) {
        return "Android";
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string when the package cannot be found.
            return "";
        }
    }

    /**
     * ANDROID_ID；取不到时生成一个并保存
     */
    public static String getDevicesID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            // The fallback id is a random UUID without dashes, 32 hex characters. It is kept in
            // private preferences, so it stays the same until the app's data is cleared.
            return id;
        }
        SharedPreferences sp = context.getSharedPreferences("ysp_device", Context.MODE_PRIVATE);
        id = sp.getString("device_id", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static String getISOTimeFormat() {
        // The Z pattern writes the offset as a sign and four digits with no colon. A new formatter
        // is made on each call, so no formatter is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).format(new Date());
    }
}
