package com.telsaro.education.view.safety;

/**
 * The TOTP time step (RFC 6238): whole 30-second periods since the Unix epoch.
 */
public class Clock {
    private static final int PERIOD_SECONDS = 30;

    public long getCurrentInterval() {
        return System.currentTimeMillis() / 1000 / PERIOD_SECONDS;
    }
}
