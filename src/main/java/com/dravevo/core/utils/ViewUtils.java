/*
 * Depth-first search of a view tree for the first TextureView. The view itself is checked before
 * its children, in child order.
 */
package com.dravevo.core.utils;

import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    /**
     * 内核用来绘制页面的 TextureView，没有时为 null
     */
    public static TextureView findXWalkTextureView(View view) {
        // The search returns at the first TextureView it meets, so one deep inside an earlier
        // child wins over a shallower one in a later child.
        if (view instanceof TextureView) {
            return (TextureView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextureView found = findXWalkTextureView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
