/*
 * Two one-line helpers that show a short message, as a Snackbar anchored to a view or as a Toast
 * from a context.
 */
package com.telsaro.baselib.util;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * 二次封装Toast,使得每次使用都更加简洁
 */

public class ToastUtil {

    public static void show(View view, String info) {
        Snackbar.make(view, info, Snackbar.LENGTH_SHORT).show();
    }

    public static void show(Context context, String info) {
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }
}
