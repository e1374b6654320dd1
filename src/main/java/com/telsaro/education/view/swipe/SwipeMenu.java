package com.telsaro.education.view.swipe;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons behind one row, in the order they were added (that order is the index the click
 * listener gets).
 */
public class SwipeMenu {
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
