/*
 * Resource client base that replaces known Chromium network error codes with Chinese user-facing
 * messages before the default handling, and rejects every SSL error. Codes not listed keep their
 * original description.
 */
package com.dravevo.core.ui.client;

import android.net.http.SslError;
import android.webkit.ValueCallback;

import com.dravevo.core.utils.NetUtils;

import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkView;

class BaseXWalkViewClient extends XWalkResourceClient {
    BaseXWalkViewClient(XWalkView view) {
        super(view);

    }

    @Override
    public void onReceivedLoadError(XWalkView view, int errorCode, String description, String failingUrl) {

        switch (description) {
            case "net::ERR_CONNECTION_TIMED_OUT":
                description = "网络请求超时";
                break;
            case "net::ERR_NAME_NOT_RESOLVED":
                // A name-resolution failure is reported as no network when connectivity is down,
                // and as a server DNS problem otherwise.
                if(!NetUtils.isNetworkAvailable(view.getContext()))  description =  "网络不可用，请检查网络";
                else description = "域名解析失败，请检查服务器";
                break;
            case "net::ERR_ADDRESS_UNREACHABLE":
                description = "无法连接到服务器";
                break;
            case "net::ERR_CACHE_READ_FAILURE":
                description = "缓存读取失败";
                break;
            case "net::ERR_EMPTY_RESPONSE":
                description = "服务器已断开连接，且未发送任何数据";
                break;
            case "net::ERR_FILE_NOT_FOUND":
                description = "文件不存在";
                break;
            case "net::ERR_UNKNOWN_URL_SCHEME":
                description = "网页载入失败";
                break;
            case "net::ERR_PROXY_CONNECTION_FAILED":
                description = "代理连接失败";
                break;

        }
        super.onReceivedLoadError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(XWalkView view, ValueCallback<Boolean> callback, SslError sslError) {
        // Answering false cancels the load for any certificate error, without asking the user.
        callback.onReceiveValue(false);
    }
}
