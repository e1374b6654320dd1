package com.telsaro.education.view.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Checks the common causes of a failing speech recognition (missing permissions, offline settings
 * without the offline engine) and reports itself to the handler as message 100.
 */
public class AutoCheck {
    private final Context context;
    private final Handler handler;
    private final boolean enableOffline;
    private final StringBuilder errors = new StringBuilder();

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.context = context;
        this.handler = handler;
        this.enableOffline = enableOffline;
    }

    public void checkAsr(Map<String, Object> params) {
        synchronized (this) {
            errors.setLength(0);
            for (String permission : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET}) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    errors.append("缺少权限：").append(permission).append('\n');
                }
            }
            if (params.containsKey("decoder") && !enableOffline) {
                errors.append("decoder 参数需要离线引擎\n");
            }
        }
        handler.obtainMessage(100, this).sendToTarget();
    }

    /** The problems found, one a line; empty when none. */
    public String obtainErrorMessage() {
        return errors.toString();
    }
}
