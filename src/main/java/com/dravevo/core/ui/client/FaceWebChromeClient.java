/*
 * Keeps the callback WebView passes when a page asks for a file picker, and lets a listener decide
 * whether to show one. The host later fetches the stored callback through getFilePathCallback to
 * deliver the chosen files.
 */
package com.dravevo.core.ui.client;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Description : 保存文件选择回调, 并将文件选择请求交给监听者处理
 */

public class FaceWebChromeClient extends WebChromeClient {

    private ValueCallback<Uri[]> filePathCallback;
    private FaceWebChromeClientInteractionListener faceWebChromeClientInteractionListener;

    public FaceWebChromeClient(FaceWebChromeClientInteractionListener faceWebChromeClientInteractionListener) {
        this.faceWebChromeClientInteractionListener = faceWebChromeClientInteractionListener;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The callback is stored before the listener is asked, so it is already available when the
        // listener shows its own picker and the result comes back later. A later request
        // overwrites the earlier callback.
        this.filePathCallback = filePathCallback;
        if (faceWebChromeClientInteractionListener != null) {
            // Returning true tells WebView the request is handled and the stored callback will be
            // used. Returning false, or having no listener, leaves the request unhandled.
            return faceWebChromeClientInteractionListener.onShowFileChooser();
        } else {
            return false;
        }
    }

    public interface FaceWebChromeClientInteractionListener {
        boolean onShowFileChooser();
    }

    /**
     * Returns the callback from the most recent onShowFileChooser, or null if no page has asked
     * yet.
     */
    public ValueCallback<Uri[]> getFilePathCallback() {
        return filePathCallback;
    }

}
