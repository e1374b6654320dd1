/*
 * Collects the device fields reported during authentication, each read through SystemUtils from
 * the stored context.
 */
package com.dravevo.core.common;

import android.content.Context;

import com.dravevo.core.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备认证时上报的设备信息
 */
public class DeviceInfo {
    private Context mContext;

    public DeviceInfo(Context context) {
        // Keeps the application context instead of the caller's, so holding this object does not
        // keep an Activity alive.
        mContext = context.getApplicationContext();
    }

    public String getDevicesID() {
        return SystemUtils.getDevicesID(mContext);
    }

    /**
     * Builds a new map on each call, keyed deviceId, deviceName, platform, OSVersion and version.
     */
    public Map<String, String> allInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("deviceId", getDevicesID());
        info.put("deviceName", SystemUtils.getDevicesName());
        info.put("platform", SystemUtils.getPlatform(mContext));
        info.put("OSVersion", SystemUtils.getSystemVersion());
        info.put("version", SystemUtils.getVersionName(mContext));
        return info;
    }
}
