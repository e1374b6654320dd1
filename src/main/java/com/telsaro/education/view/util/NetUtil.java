/*
 * Keeps one lazily built ReqApi client per backend. On its first call, each getter initialises
 * OtherNetCenter with its own base address, the value 100 and a new LoggingInterceptor, then asks
 * it for a ReqApi implementation. The result is cached in a static field, and later calls return
 * that client and ignore the context passed in.
 */
package com.telsaro.education.view.util;

import android.content.Context;

import com.telsaro.baselib.util.OtherNetCenter;

public class NetUtil {


    /**
     * Each field stays null until its getter first runs. After that, the getter keeps returning
     * the same instance.
     */
    private static ReqApi api;//通用接口
    private static ReqApi visitorapi;//访客接口
    private static ReqApi loginapi;//登录接口
    private static ReqApi uploadapi;//上传接口
    private static ReqApi casLoginapi;//CAS登录
    private static ReqApi casTokenapi;//CAS获取Token


    public static ReqApi api(Context context) {
        if (api == null) {

            OtherNetCenter.init("http://service.campus.example:8801", 100, new LoggingInterceptor(), context);
            api = OtherNetCenter.api(ReqApi.class);
        }
        return api;
    }


    public static ReqApi visitorApi(Context context) {
        if (visitorapi == null) {
            OtherNetCenter.init("http://service.campus.example:8806", 100, new LoggingInterceptor(), context);
            visitorapi = OtherNetCenter.api(ReqApi.class);
        }
        return visitorapi;
    }

    public static ReqApi loginApi(Context context) {
        if (loginapi == null) {
            OtherNetCenter.init("http://service.campus.example", 100, new LoggingInterceptor(), context);
            loginapi = OtherNetCenter.api(ReqApi.class);
        }
        return loginapi;
    }


    public static ReqApi uploadapi(Context context) {
        if (uploadapi == null) {

            OtherNetCenter.init("http://service.campus.example:8809", 100, new LoggingInterceptor(), context);


            uploadapi = OtherNetCenter.api(ReqApi.class);
        }

        return uploadapi;
    }

    public static ReqApi casLoginApi(Context context) {
        if (casLoginapi == null) {
            OtherNetCenter.init("http://203.0.113.10", 100, new LoggingInterceptor(), context);
            casLoginapi = OtherNetCenter.api(ReqApi.class);
        }
        return casLoginapi;
    }


    public static ReqApi casTokenApi(Context context) {
        if (casTokenapi == null) {
            OtherNetCenter.init("http://203.0.113.20", 100, new LoggingInterceptor(), context);
            casTokenapi = OtherNetCenter.api(ReqApi.class);
        }
        return casTokenapi;
    }

    /**
     * Only the general client is cleared, so the next api(context) call rebuilds it. The visitor,
     * login, upload and CAS clients stay cached.
     */
    public static void clean() {
        api = null;
    }
}
