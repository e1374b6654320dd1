/*
 * Splits bridge return URLs into a function name and data, and takes the function name out of a
 * javascript: call string.
 */
package com.dravevo.core.common.bridge;

/**
 * EnterBridge 地址的解析：
 * 页面回传结果为 enterbridge://return/函数名/数据，原生调用页面为 javascript:EnterBridge.函数名(...);
 */
public class EnterBridgeUtil {
    private static final String RETURN_DATA = "enterbridge://return/";
    private static final String JS_PREFIX = "javascript:EnterBridge.";

    public static String getFunctionFromReturnUrl(String url) {
        String rest = url.replace(RETURN_DATA, "");
        int slash = rest.indexOf('/');
        return slash < 0 ? rest : rest.substring(0, slash);
    }

    /**
     * 函数名之后的全部内容，没有时为 null
     */
    public static String getDataFromReturnUrl(String url) {
        String rest = url.replace(RETURN_DATA, "");
        int slash = rest.indexOf('/');
        return slash < 0 ? null : rest.substring(slash + 1);
    }

    public static String parseFunctionName(String jsUrl) {
        // Removes everything from the first '(' to the last ')', plus an optional ';'. Example:
        // javascript:EnterBridge.foo('x'); gives foo.
        return jsUrl.replace(JS_PREFIX, "").replaceAll("\\(.*\\);?", "");
    }
}
