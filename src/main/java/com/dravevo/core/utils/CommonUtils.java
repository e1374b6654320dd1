/*
 * Static helpers for URL strings: dropping named query parameters, reading the host, and removing
 * all whitespace.
 */
package com.dravevo.core.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class CommonUtils {

    /**
     * 去掉 url 中的指定参数，其它部分不变
     */
    public static String removeParams(String url, String[] params) {
        if (TextUtils.isEmpty(url) || url.indexOf('?') < 0) {
            return url;
        }
        // Example with params {"token"}: a?token=1&b=2#x splits into the query token=1&b=2 and the
        // fragment #x, drops token=1, and returns a?b=2#x. If every pair is dropped, the ? goes
        // too. Names must match exactly, and a pair without = is matched on its whole text.
        List<String> names = Arrays.asList(params);
        int queryStart = url.indexOf('?');
        int fragmentStart = url.indexOf('#', queryStart);
        String query = fragmentStart < 0 ? url.substring(queryStart + 1) : url.substring(queryStart + 1, fragmentStart);
        String fragment = fragmentStart < 0 ? "" : url.substring(fragmentStart);
        StringBuilder kept = new StringBuilder();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            // Empty pieces, left by && or a trailing &, are dropped as well.
            if (pair.isEmpty() || names.contains(name)) {
                continue;
            }
            kept.append(kept.length() == 0 ? "" : "&").append(pair);
        }
        return url.substring(0, queryStart) + (kept.length() == 0 ? "" : "?" + kept) + fragment;
    }

    /**
     * url 的 host，无法解析时为 ""
     */
    public static String getHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String host = Uri.parse(url).getHost();
        return host == null ? "" : host;
    }

    /**
     * 去掉空格、制表符和换行
     */
    public static String replaceBlank(String str) {
        return str == null ? "" : str.replaceAll("\\s*", "");
    }
}
