/*
 * Checked exception raised when a URL matches no adapter package.
 */
package com.dravevo.core.common;

/**
 * url 没有匹配到适配包
 */
public class MatchingException extends Exception {
    public MatchingException(String message) {
        super(message);
    }
}
