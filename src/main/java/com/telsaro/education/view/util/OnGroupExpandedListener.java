/*
 * Callback told the position of a group that was expanded.
 */
package com.telsaro.education.view.util;

public interface OnGroupExpandedListener {
    void onGroupExpanded(int groupPosition);
}
