/*
 * Single shared instance that frees a closed tab's web content by calling release on its
 * TabFragment.
 */
package com.dravevo.core.manager;

import com.dravevo.core.ui.TabFragment;

/**
 * 标签页管理：关闭的标签页在这里释放
 */
public class TabManager {
    private static final TabManager INSTANCE = new TabManager();

    public static TabManager getInstance() {
        return INSTANCE;
    }

    /**
     * 释放已移除的标签页中的网页
     */
    public void removeView(TabFragment tabFragment) {
        tabFragment.release();
    }
}
