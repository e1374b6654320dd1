/*
 * Serves web requests from local copies under the app's files directory instead of the network,
 * following rules in the AdapterTarget manifest. shouldInterceptRequest tries the branches in a
 * fixed order: the enterplorer scheme, then manifest URL regex overrides, then engine xcloud2json
 * paths, then engine runtime paths, and last an empty-body filter by MIME type. The first branch
 * that opens a file wins. A branch whose file is missing or outside its allowed folder falls
 * through to the next one. Returning null lets WebView load the request normally. Each local hit
 * is wrapped in start and end log calls carrying the manifest scope and runtime version.
 */
package com.dravevo.core.ui.client;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravevo.core.model.AdapterTarget;
import com.dravevo.core.model.InterceptModel;
import com.dravevo.core.model.OverrideRegexModel;
import com.dravevo.core.utils.MimeTypeUtils;
import com.dravevo.core.utils.YspLogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Description : 自定义WebViewClient
 */

public final class FaceWebViewClient extends WebViewClient {

    /**
     * Holds the manifest rules. When it is null, only the enterplorer branch can serve a local
     * file.
     */
    private AdapterTarget mAdapterTarget;
    private static final String ENCODING = "UTF-8";

    public FaceWebViewClient(AdapterTarget adapterTarget) {
        mAdapterTarget = adapterTarget;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 所有链接都在当前WebView中加载
        view.loadUrl(url);
        return true;
    }

    /**
     * 用于替换本地化请求
     *
     * @param webView : view
     * @param url     : url
     * @return webResourceResponse
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        WebResourceResponse webResourceResponse = null;
        FileInputStream fileInputStream;
        Uri uri = Uri.parse(url);
        if (uri == null)
            return null;
        String schemeFilePath = uri.getEncodedPath(); // 编码后的值为 /index.html
        if (TextUtils.isEmpty(schemeFilePath))
            return null;
        // The MIME type is taken once from the request path and reused by every branch below, so a
        // remapped file is served with the type of the requested URL.
        String mimeType = MimeTypeUtils.getMimeType(webView.getContext(), schemeFilePath);
        if (url.startsWith("enterplorer://")) {
            startLocalLog(url);
            String enterplorer = webView.getContext().getFilesDir().getPath() + File.separator + "web" + File.separator
                    + "xcloud2json" + File.separator
                    + uri.getHost() + uri.getEncodedPath();
            try {
                // A path whose canonical form leaves the xcloud2json folder, for example through
                // "..", is treated like a missing file, so the code falls through to the other
                // rules.
                if (!isInsideFolder(getXCloudDir(webView), enterplorer))
                    throw new FileNotFoundException(enterplorer);
                fileInputStream = new FileInputStream(enterplorer);
                webResourceResponse = new WebResourceResponse(mimeType, ENCODING, fileInputStream);
                endLocalLog(url);
                return webResourceResponse;
            } catch (FileNotFoundException ignored) {
            }
        }

        if (mAdapterTarget != null) {
            // url规则配置的<overrideRegexModels>
            String matcherUrl = getOverrideTargetUrl(url);
            if (!TextUtils.isEmpty(matcherUrl)) {
                startLocalLog(url);
                String filePath = webView.getContext().getFilesDir().getPath() + File.separator + "web" + File.separator
                        + "xcloud2json" + File.separator + matcherUrl;
                try {
                    if (!isInsideFolder(getXCloudDir(webView), filePath))
                        throw new FileNotFoundException(filePath);
                    fileInputStream = new FileInputStream(filePath);
                    webResourceResponse = new WebResourceResponse(mimeType, ENCODING, fileInputStream);
                    endLocalLog(url);
                    return webResourceResponse;
                } catch (Exception ignored) {
                }
            }

            // 位于 engine 目录下 xcloud2json 的资源, 从本地 xcloud2json 目录加载
            String tempRuntimeVersion = getRuntimeVersion();
            // Matches paths such as "/engine/5.+/xcloud2json/app/a.js". The offset of 12 is the
            // length of "xcloud2json/", so the substring is "app/a.js" and the file is read from
            // files/web/xcloud2json/app/a.js.
            if (schemeFilePath.startsWith(File.separator + tempRuntimeVersion + File.separator + "xcloud2json")) {
                startLocalLog(url);
                try {
                    String filePath = webView.getContext().getFilesDir().getPath() + File.separator + "web" + File.separator
                            + "xcloud2json" + File.separator
                            + schemeFilePath.substring(schemeFilePath.indexOf("xcloud2json/") + 12);
                    if (!isInsideFolder(getXCloudDir(webView), filePath))
                        throw new FileNotFoundException(filePath);
                    fileInputStream = new FileInputStream(filePath);
                    webResourceResponse = new WebResourceResponse(mimeType, ENCODING, fileInputStream);
                    endLocalLog(url);
                    return webResourceResponse;
                } catch (Exception ignored) {
                }
            }

            // Other paths under the runtime folder, such as "/engine/5.+/lib.js", are read from
            // the same relative path under filesDir. They must stay inside <filesDir>/engine/5.+.
            if (schemeFilePath.startsWith(File.separator + tempRuntimeVersion)) {
                try {
                    startLocalLog(url);
                    String filePath = webView.getContext().getFilesDir().getPath() + schemeFilePath;
                    String runtimeDir = webView.getContext().getFilesDir().getPath() + File.separator + tempRuntimeVersion;
                    if (!isInsideFolder(runtimeDir, filePath))
                        throw new FileNotFoundException(filePath);
                    fileInputStream = new FileInputStream(filePath);
                    webResourceResponse = new WebResourceResponse(mimeType, ENCODING, fileInputStream);
                    endLocalLog(url);
                    return webResourceResponse;
                } catch (Exception ignored) {
                }
            }

            // Blocked resource types get the body of the bundled asset "empty", with the original
            // MIME type. The request is answered locally rather than fetched. If the asset cannot
            // be opened, the method returns null and WebView loads the request normally.
            if (!TextUtils.isEmpty(mimeType) && shouldFilterResource(url, mimeType)) {
                try {
                    startLocalLog(url);
                    InputStream inputStream = webView.getContext().getAssets().open("empty");
                    webResourceResponse = new WebResourceResponse(mimeType, ENCODING, inputStream);
                    endLocalLog(url);
                    return webResourceResponse;
                } catch (Exception e) {
                    return null;
                }

            }
        }

        return null;
    }

    private static String getXCloudDir(WebView webView) {
        return webView.getContext().getFilesDir().getPath() + File.separator + "web" + File.separator + "xcloud2json";
    }

    /**
     * Compares canonical paths, so symlinks and ".." are resolved first. The trailing separator
     * means the base folder itself, and a sibling such as "xcloud2json2", do not count as inside.
     * Any IOException counts as outside.
     */
    private static boolean isInsideFolder(String baseDir, String filePath) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 开始记录本地化资源请求日志
     *
     * @param url : url
     */
    private void startLocalLog(String url) {
        if (mAdapterTarget != null)
            YspLogUtils.localResStart(url, mAdapterTarget.xCloudManifest.scope, mAdapterTarget.xCloudManifest.runtimVersion);

    }

    /**
     * 结束记录本地化资源请求日志
     *
     * @param url : url
     */
    private void endLocalLog(String url) {
        if (mAdapterTarget != null)
            YspLogUtils.localResEnd(url, mAdapterTarget.xCloudManifest.scope, mAdapterTarget.xCloudManifest.runtimVersion, "0");

    }

    /**
     * 判断是否需要拦截该url
     *
     * @param url      : url
     * @param mineType : mime/type
     * @return 是否需要被拦截
     */
    private boolean shouldFilterResource(String url, String mineType) {
        // With no options or no interceptModel in the manifest, nothing is filtered.
        if (mAdapterTarget.xCloudManifest.options == null || mAdapterTarget.xCloudManifest.options.interceptModel == null)
            return false;

        InterceptModel interceptModel = mAdapterTarget.xCloudManifest.options.interceptModel;
        List<String> ignoreResMatcherList = interceptModel.ignoreResMatcherList;
        if (ignoreResMatcherList != null) {
            // Ignore patterns win over types. A URL that fully matches any ignore regex is never
            // filtered. An invalid regex is logged and skipped.
            for (String ignoreResMatcher : ignoreResMatcherList) {
                try {
                    if (url.matches(ignoreResMatcher))
                        return false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (interceptModel.types != null) {
            // Type entries are substring checks. For example, the type "image" filters both
            // "image/png" and "image/jpeg".
            for (String type : interceptModel.types) {
                if (mineType.contains(type))
                    return true;
            }
        }
        return false;
    }

    /**
     * 根据Manifest文件的runtimVersion得到engine下的目录
     *
     * @return Example: "engine/5.+".
     */
    private String getRuntimeVersion() {
        String runtimVersion = mAdapterTarget.xCloudManifest.runtimVersion;
        String shortRuntimVersion = "";
        // The missing braces mean the whole if/else is the body of this if. With an empty version,
        // the result is "engine/" followed by nothing.
        if (!TextUtils.isEmpty(runtimVersion))
            //考虑到可能存在 ^5.9.0这种版本号, hard code
            if (runtimVersion.startsWith("^")) {
                runtimVersion = runtimVersion.replace("^", "");
                // "^5.9.0" becomes "5.9.0", then "5.+", giving "engine/5.+". A version without a
                // caret, such as "5.9.0", is used unchanged as "engine/5.9.0".
                shortRuntimVersion = runtimVersion.split("\\.")[0] + ".+";
            } else {
                shortRuntimVersion = runtimVersion;
            }

        return "engine" + File.separator + shortRuntimVersion;
    }

    /**
     * 根据Manifest文件的url规则寻找是否有匹配项
     *
     * @param url : web's origin url
     * @return matched target url, an empty string if no rule matches
     */
    private String getOverrideTargetUrl(String url) {
        List<OverrideRegexModel> overrideRegexModels = mAdapterTarget.xCloudManifest.overrideRegexModels;
        if (overrideRegexModels != null) {
            // Models and their matchers are checked in list order, so an earlier rule shadows
            // later ones. String.matches needs the regex to cover the whole URL, not just part of
            // it.
            for (OverrideRegexModel overrideRegexModel : overrideRegexModels) {
                List<String> matcherList = overrideRegexModel.matcherList;
                if (matcherList != null)
                    for (String matcher : matcherList) {
                        try {
                            if (url.matches(matcher))
                                return mAdapterTarget.xCloudManifest.scope + File.separator + overrideRegexModel.targetURL;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
            }
        }
        return "";
    }
}
