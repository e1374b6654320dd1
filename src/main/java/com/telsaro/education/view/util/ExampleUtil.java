package com.telsaro.education.view.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.telsaro.baselib.util.ImageUtil;
import com.telsaro.education.view.R;

import java.util.List;

/**
 * Small helpers shared by the screens: status bar colour, prompts, list and string checks.
 */
public class ExampleUtil {

    /**
     * The status bar in the app's title colour.
     */
    public static void setBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }

    /**
     * A white status bar, for pages with their own light header.
     */
    public static void setColor(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * The prompt shown when the account has no project information.
     */
    public static void showNoProject(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("没有项目信息")
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * The items joined with ",".
     */
    public static String listToString(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(s);
        }
        return sb.toString();
    }

    public static boolean isNumeric(String str) {
        return str != null && str.matches("\\d+");
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True when no process of this app is in the foreground.
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo p : processes) {
                if (p.processName.equals(context.getPackageName())) {
                    return p.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return true;
    }

    public static void glideLoadImg(Context context, String url, ImageView imageView) {
        ImageUtil.glideLoadImg(context, url, imageView);
    }
}
