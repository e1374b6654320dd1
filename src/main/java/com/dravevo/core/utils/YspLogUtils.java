/*
 * Static front for the log manager. Plain debug and adapter lines pass straight through. Native
 * events become records with a level, an action name, a small JSON content object, a start or end
 * status, a scope and a runtime version.
 */
package com.dravevo.core.utils;

import com.dravevo.core.manager.LogManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK 的日志入口，写入 LogManager
 */
public class YspLogUtils {
    /**
     * Level strings. Every error record is also sent with STATUS_END.
     */
    private static final String INFO = "info";
    private static final String ERROR = "error";

    public static void d(String log) {
        LogManager.getInstance().saveDebugLog(log);
    }

    public static void adapterLog(String log) {
        LogManager.getInstance().saveAdapterLog(log);
    }

    public static void deleteLog() {
        LogManager.getInstance().deleteLog();
    }

    /**
     * Match events carry an empty scope and an empty runtime version.
     */
    public static void matchStart(String url) {
        nativeLog(INFO, "match", content("url", url), LogManager.STATUS_START, "", "");
    }

    public static void matchEnd(String url) {
        nativeLog(INFO, "match", content("url", url), LogManager.STATUS_END, "", "");
    }

    /**
     * Runtime downloads log only an end or an error, with no start event.
     */
    public static void rtFileDownloadEnd(String url, String scope, String rtVersion) {
        nativeLog(INFO, "runtimeDownload", content("url", url), LogManager.STATUS_END, scope, rtVersion);
    }

    public static void rtFileDownloadError(String url, String message, String scope, String rtVersion) {
        nativeLog(ERROR, "runtimeDownload", content("url", url, "message", message), LogManager.STATUS_END, scope, rtVersion);
    }

    public static void adapterFileDownloadStart(String url, String scope, String rtVersion) {
        nativeLog(INFO, "adapterDownload", content("url", url), LogManager.STATUS_START, scope, rtVersion);
    }

    public static void adapterFileDownloadEnd(String url, String scope, String rtVersion) {
        nativeLog(INFO, "adapterDownload", content("url", url), LogManager.STATUS_END, scope, rtVersion);
    }

    public static void adapterFileDownloadError(String url, String message, String scope, String rtVersion) {
        nativeLog(ERROR, "adapterDownload", content("url", url, "message", message), LogManager.STATUS_END, scope, rtVersion);
    }

    public static void localResStart(String url, String scope, String rtVersion) {
        nativeLog(INFO, "localResource", content("url", url), LogManager.STATUS_START, scope, rtVersion);
    }

    /**
     * length arrives as text and is stored as a string value in the content.
     */
    public static void localResEnd(String url, String scope, String rtVersion, String length) {
        nativeLog(INFO, "localResource", content("url", url, "length", length), LogManager.STATUS_END, scope, rtVersion);
    }

    public static void netResStart(String url, String scope, String rtVersion) {
        nativeLog(INFO, "netResource", content("url", url), LogManager.STATUS_START, scope, rtVersion);
    }

    public static void netResEnd(String url, String scope, String rtVersion, String length) {
        nativeLog(INFO, "netResource", content("url", url, "length", length), LogManager.STATUS_END, scope, rtVersion);
    }

    private static void nativeLog(String level, String action, JSONObject content, int status, String scope, String rtVersion) {
        LogManager.getInstance().saveNativeLog(level, action, content, status, scope, rtVersion);
    }

    /**
     * Builds content from alternating keys and values. ("url", u, "message", m) gives
     * {"url":u,"message":m}, and a lone last key is ignored. org.json removes a key whose value is
     * null, so a null message leaves only url.
     */
    private static JSONObject content(String... keyValues) {
        JSONObject jsonObject = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                jsonObject.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
