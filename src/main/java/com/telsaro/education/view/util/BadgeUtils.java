package com.telsaro.education.view.util;

import android.content.Context;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * The unread count on the launcher icon.
 */
public class BadgeUtils {

    /**
     * Shows count on the icon, or removes the badge when count is 0 or less.
     */
    public static void setCount(int count, Context context) {
        if (count > 0) {
            ShortcutBadger.applyCount(context, count);
        } else {
            ShortcutBadger.removeCount(context);
        }
    }
}
