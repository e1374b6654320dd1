/*
 * UI client that forwards window-close, load-stopped progress and file-chooser events to an
 * optional listener. It keeps the upload callback so the host can complete the file selection
 * later; each event is ignored when no listener is set.
 */
package com.dravevo.core.ui.client;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import org.xwalk.core.XWalkJavascriptResult;
import org.xwalk.core.XWalkUIClient;
import org.xwalk.core.XWalkView;

public final class EnterWebChromeClient extends XWalkUIClient {

    private OnEnterWebChromeClientInteractionListener mWebChromeClientInteractionListener;

    /**
     * Returns the callback from the most recent openFileChooser call made while a listener was
     * set, or null before any such call.
     */
    public ValueCallback<Uri> getValueCallback() {
        return mUploadMessage;
    }

    private ValueCallback<Uri> mUploadMessage;

    public EnterWebChromeClient(XWalkView xWalkView,
                                OnEnterWebChromeClientInteractionListener listener){
        super(xWalkView);
        this.mWebChromeClientInteractionListener = listener;
    }



    @Override
    public void onJavascriptCloseWindow(XWalkView view) {
        if(this.mWebChromeClientInteractionListener != null) this.mWebChromeClientInteractionListener.closeWindow();
    }
    

    @Override
    public boolean onConsoleMessage(XWalkView view, String message, int lineNumber, String sourceId,
                                    ConsoleMessageType messageType) {
        return super.onConsoleMessage(view, message, lineNumber, sourceId, messageType);
    }

    /**
     * 加载停止，进度置为 100
     *
     * @param view 引擎
     */
    @Override
    public void onPageLoadStopped(XWalkView view, String url, LoadStatus status) {
        // Progress is forced to 100 whatever the load status, so an aborted or failed load also
        // ends the progress display.
        if(this.mWebChromeClientInteractionListener != null)  this.mWebChromeClientInteractionListener.updateProgress(100);
    }

    @Override
    public void openFileChooser(XWalkView view, ValueCallback<Uri> uploadFile, String acceptType,
                                String capture) {
        if(this.mWebChromeClientInteractionListener != null) {
            // The callback is stored only when a listener exists, so without one the chooser
            // request is never answered.
            mUploadMessage = uploadFile;
            this.mWebChromeClientInteractionListener.openFileChooser();
        }
    }

    @Override
    public boolean onJsConfirm(XWalkView view, String url, String message, XWalkJavascriptResult jsResult) {
        // A confirm with an empty message is accepted immediately, without showing a dialog.
        if(TextUtils.isEmpty(message)) {
            jsResult.confirm();
            return true;
        }
        return super.onJsConfirm(view, url, message, jsResult);
    }

    @Override
    public boolean onJsPrompt(XWalkView view, String url, String message, String defaultValue, XWalkJavascriptResult jsResult) {
        return super.onJsPrompt(view, url, message, defaultValue, jsResult);
    }



    /**
     * Implemented by the host screen to show progress, close the window and start a file picker.
     */
    public interface OnEnterWebChromeClientInteractionListener {
        void updateProgress(int progress);
        void closeWindow();
        void openFileChooser();
    }
}
