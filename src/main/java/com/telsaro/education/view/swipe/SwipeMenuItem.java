/*
 * Holds the look of one swipe menu button; SwipeMenuListView reads it through the package-private
 * getters when it builds a row's buttons.
 */
package com.telsaro.education.view.swipe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu: a title on a background, width in pixels, title size in sp.
 */
public class SwipeMenuItem {
    /**
     * Only handed back by getContext; the list view builds the buttons with the row's own context
     * instead.
     */
    private final Context context;
    private String title;
    private int titleSize = 14;
    private int titleColor = Color.WHITE;
    /**
     * May stay null, which leaves the button with no background.
     */
    private Drawable background;
    /**
     * Has no default, so a button whose width is never set gets zero width and can be neither seen
     * nor tapped.
     */
    private int width;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    Context getContext() {
        return context;
    }

    String getTitle() {
        return title;
    }

    int getTitleSize() {
        return titleSize;
    }

    int getTitleColor() {
        return titleColor;
    }

    Drawable getBackground() {
        return background;
    }

    int getWidth() {
        return width;
    }
}
