/*
 * Heartbeat reply holding validCount, timestamp and sdkSum, the same three fields that DataProfile
 * carries.
 */
package com.dravevo.core.model;

/**
 * 心跳检测返回
 */
public class HeartBeat {
    public int validCount;
    public long timestamp;
    public String sdkSum;
}
