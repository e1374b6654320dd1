/*
 * Builds a ServerConfig from the config.metadata asset. It reads the asset as JSON and splits its
 * managerProxy address into proxyHost and proxyPort. Those two keys are written back into the
 * JSON, then Gson maps the whole object. An empty asset or unparsable JSON ends in
 * IllegalArgumentException, so callers get either a config or an exception, never null.
 */
package com.dravevo.core.common;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dravevo.core.model.ServerConfig;
import com.dravevo.core.utils.FileUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Subject: 此类主要用来解析config.metadata文件
 */
public class MetaDataParser {

    /**
     * Reads through the application context, so the caller's Context only has to reach the assets.
     */
    public ServerConfig parseMetaData(Context context) {
        String metaDataStr = FileUtils.readAssertResource(context.getApplicationContext(), "config.metadata");
        // An asset that is missing or empty is rejected before any JSON parsing is tried.
        if (TextUtils.isEmpty(metaDataStr)) throw new IllegalArgumentException("请配置正确的config.metadata文件");
        JSONObject dataJson = null;
        try {
            dataJson = new JSONObject(metaDataStr);
            String proxyAddress = dataJson.optString("managerProxy", "");
            String proxyHost = "";
            int proxyPort = 0;
            // Scheme and trailing slash are stripped before the colon split, so a value like
            // host:8080/ with an http scheme ends as host "host" and port 8080.
            if (!TextUtils.isEmpty(proxyAddress)) {
                if (proxyAddress.startsWith("http://"))
                    proxyAddress = proxyAddress.replace("http://", "");
                if (proxyAddress.startsWith("https://"))
                    proxyAddress = proxyAddress.replace("https://", "");
                if (proxyAddress.endsWith("/"))
                    proxyAddress = proxyAddress.replace("/", "");
                // Without a colon the proxy stays at empty host and port 0, the same as when
                // managerProxy is absent.
                if (proxyAddress.indexOf(":") != -1) {
                    String[] proxyAddressArr = proxyAddress.split(":");
                    proxyHost = proxyAddressArr[0];
                    // The text after the first colon must be a decimal integer for parseInt.
                    proxyPort = Integer.parseInt(proxyAddressArr[1]);
                }
            }
            // Both keys are always added, even when empty or 0, so the Gson mapping sees them
            // alongside the file's own keys.
            dataJson.put("proxyHost", proxyHost);
            dataJson.put("proxyPort", proxyPort);
            return new Gson().fromJson(dataJson.toString(), ServerConfig.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, so bad JSON gets the same error as an empty file.
        throw new IllegalArgumentException("请配置正确的config.metadata文件");
    }
}
