/*
 * Stand-in for Crosswalk's org.xwalk.core.XWalkPreferences (Crosswalk is not served): keeps the
 * engine switches that are set.
 */
package org.xwalk.core;

import java.util.HashMap;
import java.util.Map;

public class XWalkPreferences {
    private static final Map<String, Boolean> VALUES = new HashMap<>();

    public static synchronized void setValue(String key, boolean enabled) {
        VALUES.put(key, enabled);
    }
}
