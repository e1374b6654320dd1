/*
 * Relays screen and system-dialog broadcasts to a caller's ScreenStateListener. The caller creates
 * it with a Context, calls register with a listener to start receiving SCREEN_ON, SCREEN_OFF,
 * USER_PRESENT and CLOSE_SYSTEM_DIALOGS, and calls unregister on the same Context to stop. The
 * private receiver reads the stored listener at each broadcast and calls the matching callback.
 */
package com.telsaro.education.view.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class ScreenListener {
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    private Context mContext;

    private ScreenBroadcastReceiver receiver;

    private ScreenStateListener mScreenStateListener;

    public ScreenListener(Context context) {
        mContext = context;
        receiver = new ScreenBroadcastReceiver();
    }

    /**
     * A null listener keeps the previously stored one, but the receiver is still registered again
     * on each call.
     */
    public void register(ScreenStateListener listener) {
        if (listener != null) {
            mScreenStateListener = listener;
        }
        if (null != receiver) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            mContext.registerReceiver(receiver, filter);
        }
    }

    /**
     * Android throws IllegalArgumentException when the receiver is not currently registered, so
     * this must follow register; the stored listener is kept.
     */
    public void unregister() {
        if (null != receiver) {
            mContext.unregisterReceiver(receiver);
        }
    }

    /**
     * Non-static, so it reads mScreenStateListener from the enclosing object when each broadcast
     * arrives and picks up a listener set by a later register.
     */
    private class ScreenBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (null == intent) {
                return;
            }
            String action = intent.getAction();
            // home键的监听
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // The dialog-close broadcast carries a reason extra; "homekey" maps to
                // onHomePressed, "recentapps" to onHomeLongPressed, and any other reason is
                // ignored.
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (null != reason && null != mScreenStateListener) {
                    if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                        mScreenStateListener.onHomePressed();
                    } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                        mScreenStateListener.onHomeLongPressed();
                    }
                }

            }

            // Screen events reach the listener only once one has been set; each is also logged at
            // error level under the "tester" tag.
            if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
                if (null != mScreenStateListener) {
                    Log.e("tester", "ScreenBroadcastReceiver --> ACTION_SCREEN_ON");
                    mScreenStateListener.onScreenOn();
                }
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
                if (null != mScreenStateListener) {
                    Log.e("tester", "ScreenBroadcastReceiver --> ACTION_SCREEN_OFF");
                    mScreenStateListener.onScreenOff();
                }
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁
                if (null != mScreenStateListener) {
                    Log.e("tester", "ScreenBroadcastReceiver --> ACTION_USER_PRESENT");
                    mScreenStateListener.onUserPresent();
                }
            }

        }

    }

    public interface ScreenStateListener {// 返回给调用者屏幕状态信息

        public void onScreenOn();

        public void onScreenOff();

        public void onHomePressed();

        public void onHomeLongPressed();

        public void onUserPresent();

    }
}
