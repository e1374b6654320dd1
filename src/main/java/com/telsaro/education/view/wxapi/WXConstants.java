package com.telsaro.education.view.wxapi;

/**
 * Holds the SDK app id and two distinct int codes for pay success and pay failure.
 */
public class WXConstants {
    /**
     * APP_ID 替换为你的应用从官方网站申请到的合法appId
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final int WXPAY_SUCCESS = 90000001;
    public static final int WXPAY_FAIL = 90000002;

}
