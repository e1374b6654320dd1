/*
 * Turns a download started in a Crosswalk view into an XDownloadModel and passes it to a callback.
 * A file name is taken from Content-Disposition or guessed from the URL. Any directory part is
 * stripped from it. A _ysp_attachment_fileName query parameter overrides that name. Only http and
 * https URLs with a callback set are forwarded, along with the cookie stored for the URL.
 */
package com.dravevo.core.download;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.dravevo.core.model.XDownloadModel;
import com.dravevo.core.utils.YspLogUtils;

import org.xwalk.core.XWalkCookieManager;
import org.xwalk.core.XWalkDownloadListener;

public class TabDownloadListener extends XWalkDownloadListener {

    private XWalkDownloadListenerCallback xWalkDownloadListenerCallback;

    /**
     * Looks up the cookie for the download URL, so the model carries the page's session.
     */
    private XWalkCookieManager cookieManager = new XWalkCookieManager();


    public TabDownloadListener(Context context, XWalkDownloadListenerCallback xWalkDownloadListenerCallback) {
        super(context);
        this.xWalkDownloadListenerCallback = xWalkDownloadListenerCallback;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Falls back to URLUtil's guess when the stripped header name is empty, for example a bare
        // "..".
        String fileName = stripPath(guessFileName(url, contentDisposition, mimetype));
        if (TextUtils.isEmpty(fileName)) fileName = URLUtil.guessFileName(url, null, mimetype);
        String realUrl = url;
        // url 中若带有 _ysp_attachment_fileName 参数，优先用它作为文件名
        final Uri uri = Uri.parse(url);
        // Other schemes, such as data or blob URLs, are dropped with no callback.
        if (uri!=null&&(uri.getScheme().equals("http") || uri.getScheme().equals("https"))) {
            if (null != xWalkDownloadListenerCallback) {
                String realfileName = stripPath(uri.getQueryParameter("_ysp_attachment_fileName"));
                if (TextUtils.isEmpty(realfileName)) realfileName = fileName;
                StringBuffer logBuffer = new StringBuffer()
                        .append(realfileName).append("\n")
                        .append(url).append("\n")
                        .append(userAgent).append("\n")
                        .append(contentDisposition).append("\n")
                        .append(mimetype).append("\n")
                        .append(contentLength);
                Log.d("_download", logBuffer.toString());
                YspLogUtils.d(logBuffer.toString());
                // 封装的下载信息模型，用户处理逻辑
                XDownloadModel xDownloadModel = new XDownloadModel(realUrl, contentDisposition, cookieManager.getCookie(realUrl), contentLength, realfileName, userAgent);
                Log.d("_download_model", "process:"+android.os.Process.myPid()+"\n" + xDownloadModel.toString());
                YspLogUtils.d("process:"+android.os.Process.myPid()+"\n" + xDownloadModel.toString());
                xWalkDownloadListenerCallback.yspDownload(realUrl, xDownloadModel);
            }

        }
    }

    public interface XWalkDownloadListenerCallback {
        void yspDownload(String mUrl, XDownloadModel xDownloadModel);
    }

    /**
     * Keeps only the text after the last / or \, so "a/b\c.txt" becomes "c.txt". A result of "."
     * or ".." becomes "", so the name cannot point at a directory. null passes through.
     */
    private static String stripPath(String name) {
        if (name == null) return null;
        int idx = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        String base = name.substring(idx + 1);
        if (base.trim().equals(".") || base.trim().equals("..")) return "";
        return base;
    }


    /**
     * Takes the first ;-separated part containing "filename=", removes quotes and URL-decodes it.
     * So attachment; filename="r%20a.pdf" gives "r a.pdf". A filename*= part does not match that
     * text.
     */
    private String guessFileName(String url, String contentDisposition, String mimetype) {
        String fileName = "";
        if (!TextUtils.isEmpty(contentDisposition)) {
            String[] fragment = contentDisposition.split(";");
            for (int i = 0, l = fragment.length; i < l; i++) {
                String ele = fragment[i].trim();
                if (ele.contains("filename=")) {
                    fileName = ele;
                    break;
                }
            }
            if (!TextUtils.isEmpty(fileName))
                fileName = fileName.substring(fileName.indexOf("=") + 1, fileName.length());
            if (!TextUtils.isEmpty(fileName))
                return Uri.decode(fileName.replaceAll("\"", ""));
        }
        return URLUtil.guessFileName(url, contentDisposition, mimetype);
    }
}
