/*
 * Hook through which the host takes over a page download, given its URL and details.
 */
package com.dravevo.core.download;

import com.dravevo.core.model.XDownloadModel;

/**
 * 宿主接管页面中的下载
 */
public interface EnterDownloadListener {
    void onDownload(String url, XDownloadModel downloadModel);
}
