/*
 * Stand-in for the Baidu speech SDK (com.baidu.speech, not served by any registry): the callback
 * of a recogniser's events.
 */
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
