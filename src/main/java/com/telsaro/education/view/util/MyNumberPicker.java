/*
 * A NumberPicker that restyles its internal number field as that field is added as a child.
 */
package com.telsaro.education.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * A NumberPicker whose numbers are drawn in the app's text size (16sp) and dark grey.
 */
public class MyNumberPicker extends NumberPicker {

    public MyNumberPicker(Context context) {
        super(context);
    }

    public MyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The view tree is searched for no other child. Only a direct EditText child gets 16
        // (scaled pixels, the setTextSize default unit) and an opaque dark grey.
        if (child instanceof EditText) {
            ((EditText) child).setTextSize(16);
            ((EditText) child).setTextColor(0xff333333);
        }
    }
}
