/*
 * Carries a single data string that can only be read; nothing in this class sets it.
 */
package com.dravevo.core.model;

/**
 * 原生事件，data 传给页面
 */
public class NativeEventModel {
    private String data;

    public String getData() {
        return data;
    }
}
