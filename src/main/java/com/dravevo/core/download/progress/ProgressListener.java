/*
 * Receives the cumulative bytes read, the total length, and whether the end was reached.
 */
package com.dravevo.core.download.progress;

/**
 * 下载进度
 */
public interface ProgressListener {
    void onProgress(long currentBytes, long contentLength, boolean done);
}
