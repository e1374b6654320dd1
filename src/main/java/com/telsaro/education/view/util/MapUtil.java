/*
 * Starts a driving route to a named destination in one of three map apps, through each app's own
 * URI scheme. Each entry point first checks that the app is installed and shows a toast instead if
 * it is not. open then sends a VIEW intent limited to that package.
 */
package com.telsaro.education.view.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.telsaro.baselib.util.ToastUtil;

/**
 * Hands a destination (name, longitude, latitude) to an installed map app for a route: Baidu, AMap
 * (高德) or Tencent. Without that app a toast says to install it.
 */
public class MapUtil {
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String GAODE = "com.autonavi.minimap";
    private static final String TENCENT = "com.tencent.map";

    /**
     * The URI puts latitude before longitude, the reverse of the parameter order.
     */
    public static void goToBaiduActivity(Activity act, String name, double lng, double lat) {
        if (!ExampleUtil.isAppInstalled(act, BAIDU)) {
            ToastUtil.show(act, "请先安装百度地图");
            return;
        }
        // The name is URI-encoded so that spaces, "|" or "&" in it cannot break the query. The
        // coordinates are declared as gcj02.
        open(act, BAIDU, "baidumap://map/direction?destination=latlng:" + lat + "," + lng + "|name:"
                + Uri.encode(name) + "&coord_type=gcj02&mode=driving");
    }

    /**
     * Takes the coordinates as strings and inserts them without checking or formatting.
     */
    public static void goToGaoDeMap(Activity act, String name, String lng, String lat) {
        if (!ExampleUtil.isAppInstalled(act, GAODE)) {
            ToastUtil.show(act, "请先安装高德地图");
            return;
        }
        open(act, GAODE, "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(name)
                + "&dev=0&t=0");
    }

    public static void goToTencentMap(Activity act, String name, double lng, double lat) {
        if (!ExampleUtil.isAppInstalled(act, TENCENT)) {
            ToastUtil.show(act, "请先安装腾讯地图");
            return;
        }
        open(act, TENCENT, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord=" + lat + ","
                + lng);
    }

    private static void open(Activity act, String pkg, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Limiting the intent to the package keeps another app from handling the URI. The install
        // check before it avoids an ActivityNotFoundException.
        intent.setPackage(pkg);
        act.startActivity(intent);
    }
}
