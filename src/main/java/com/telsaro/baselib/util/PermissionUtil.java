package com.telsaro.baselib.util;

import android.content.Context;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionUtil {
    /**
     * True when every one of the permissions is already granted.
     */
    public static boolean checkPermission(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }
}
