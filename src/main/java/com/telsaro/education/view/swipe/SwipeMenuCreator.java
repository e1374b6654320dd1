package com.telsaro.education.view.swipe;

/**
 * Fills the menu of each row of a SwipeMenuListView; called once for every row view made.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
