/*
 * Stand-in for the Baidu speech SDK (com.baidu.speech, not served by any registry): makes the
 * stand-in recogniser (EventManager).
 */
package com.baidu.speech;

import android.content.Context;

public class EventManagerFactory {

    public static EventManager create(Context context, String name) {
        return new EventManager();
    }
}
