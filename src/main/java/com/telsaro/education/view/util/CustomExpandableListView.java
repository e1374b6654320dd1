package com.telsaro.education.view.util;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * ExpandableListView for nesting inside another list: it measures to its full height, so every
 * row shows without a scroll of its own.
 */
public class CustomExpandableListView extends ExpandableListView {

    public CustomExpandableListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
