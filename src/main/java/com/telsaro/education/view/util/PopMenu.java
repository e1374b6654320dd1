/*
 * A small popup showing one text in a dark rounded bubble. Builder collects the text and corner
 * radius. build creates the TextView and the PopupWindow, and show, isShowing and dismiss act on
 * that same window.
 */
package com.telsaro.education.view.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A bubble under a view showing a text (the names behind a count): built with
 * new PopMenu.Builder(act).addData(text).setCornerRadius(r).build(), shown with show(anchor).
 */
public class PopMenu {
    private final PopupWindow window;

    private PopMenu(Builder builder) {
        TextView text = new TextView(builder.act);
        text.setText(builder.data);
        text.setTextColor(Color.WHITE);
        // 10dp converted to pixels, for example 30 px at density 3.
        int pad = (int) (10 * builder.act.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        GradientDrawable bubble = new GradientDrawable();
        // Black at alpha 0xcc, about 80% opaque.
        bubble.setColor(0xcc000000);
        bubble.setCornerRadius(builder.cornerRadius);
        text.setBackground(bubble);
        // The popup is focusable, so a back press or a touch outside dismisses it.
        window = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }

    public void show(View anchor) {
        // Drops down below the anchor, aligned with its left edge.
        window.showAsDropDown(anchor);
    }

    public static class Builder {
        private final Activity act;
        /**
         * Defaults to an empty string, so building without addData gives an empty bubble.
         */
        private String data = "";
        /**
         * In pixels. The default 0 gives square corners.
         */
        private int cornerRadius;

        public Builder(Activity act) {
            this.act = act;
        }

        public Builder addData(String data) {
            this.data = data;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public PopMenu build() {
            return new PopMenu(this);
        }
    }
}
