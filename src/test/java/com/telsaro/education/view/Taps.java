package com.telsaro.education.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Finds what a user sees by its text and taps it: the nearest view that listens for clicks, or the
 * row of the list that holds it.
 */
public class Taps {

    /** Waits until a view under root shows this text and returns the row of the list around it. */
    public static View row(View root, String text) {
        View v = shown(root, text);
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the text: its nearest clickable view, or else its row as a list item click. */
    public static void tap(View root, String text) {
        View v = shown(root, text);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.hasOnClickListeners()) {
            v.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        }
    }

    /** Waits until a view under root shows this text (laid out on a tall screen) and returns it. */
    public static View shown(View root, String text) {
        View[] found = new View[1];
        AppTestSupport.waitUntil(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2400);
            found[0] = find(root, text);
            return found[0] != null;
        });
        return found[0];
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
