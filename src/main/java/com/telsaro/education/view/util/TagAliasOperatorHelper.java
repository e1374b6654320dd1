package com.telsaro.education.view.util;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of the JPush tag, alias and mobile-number operations that the app sets at
 * login (MyReceiver hands them on); a failed operation is logged.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("tag", jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        log("check tag", jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        log("alias", jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        log("mobile number", jPushMessage);
    }

    private void log(String what, JPushMessage msg) {
        if (msg.getErrorCode() != 0) {
            Log.e(TAG, what + " operation " + msg.getSequence() + " failed, errorCode=" + msg.getErrorCode());
        } else {
            Log.i(TAG, what + " operation " + msg.getSequence() + " done");
        }
    }
}
