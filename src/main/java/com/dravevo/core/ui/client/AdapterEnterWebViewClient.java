/*
 * Serves page resources from app-private files and bundled assets in place of network loads,
 * decides which navigations the listener or the bridge handles, logs the start and end of each
 * resource load with its size, and triggers a server heartbeat check. shouldInterceptLoadRequest
 * tries a fixed sequence of local sources, and any failure silently falls through to the next.
 * Returning null lets the engine fetch normally. Most local sources need the AdapterTarget
 * manifest; with a null target, only the enterplorer scheme and the three init scripts are served.
 * Content-Length values captured in onReceivedResponseHeaders are held per URL until
 * onReceivedResponse uses them for the end-of-load log.
 */
package com.dravevo.core.ui.client;

import android.net.Uri;
import android.text.TextUtils;

import com.dravevo.core.manager.XCloudSDKManager;
import com.dravevo.core.model.AdapterTarget;
import com.dravevo.core.model.DataProfile;
import com.dravevo.core.model.HeartBeat;
import com.dravevo.core.model.InterceptModel;
import com.dravevo.core.model.OverrideRegexModel;
import com.dravevo.core.net.SDKNet;
import com.dravevo.core.ui.view.EnterWebView;
import com.dravevo.core.utils.FileUtils;
import com.dravevo.core.utils.MimeTypeUtils;
import com.dravevo.core.utils.YspLogUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.chromiun.net.GURLUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.reactivestreams.Publisher;
import org.xwalk.core.XWalkView;
import org.xwalk.core.XWalkWebResourceRequest;
import org.xwalk.core.XWalkWebResourceResponse;

/**
 * Main logic for loading localhost resource
 *
 */
public final class AdapterEnterWebViewClient extends EnterWebViewClient {

    /**
     * Only chains to the superclass; the public constructor sets the home URL and target
     * afterwards.
     */
    private AdapterEnterWebViewClient(EnterWebView webView,
                                      OnEnterWebViewClientInteractionListener listener) {
        super(webView, listener);
    }

    /**
     * The target may be null, which turns off manifest-based interception and load logging and
     * makes onLoadFinished call autoYSPlogin instead.
     */
    public AdapterEnterWebViewClient(EnterWebView webView,
                                     String url,
                                     AdapterTarget target,
                                     OnEnterWebViewClientInteractionListener listener) {
        this(webView, listener);
        this.mHomeURL = url;
        this.mAdapterTarget = target;
    }

    private String mHomeURL = "";
    private AdapterTarget mAdapterTarget;
    /**
     * Static, so every instance shares one counter; each heartbeat check decrements it, and a
     * successful server reply overwrites it.
     */
    private static int mValidCount = 0;
    /**
     * Keyed by the full request URL; an entry is removed when onReceivedResponse reads it for the
     * same URL.
     */
    private Map<String, String> resLengthMap = new HashMap<>();
    /**
     * Lock for the decrement-and-test of mValidCount in heartBeatCheck.
     */
    private final Object object = new Object();

    /**
     * If the listener claims the URL, it is consumed. Otherwise the listener is told the URL
     * changed and, when there is no target, may still consume it through matchOverrideUrl. Bridge
     * URLs go to the superclass; anything else is loaded explicitly and false is returned.
     */
    @Override
    public boolean shouldOverrideUrlLoading(XWalkView view, String url) {
        if(mEnterWebViewClientInteractionListener != null){
            if(mEnterWebViewClientInteractionListener.shouldLoadUrlSelf(view, url)) return true;
            mEnterWebViewClientInteractionListener.onWebViewUrlChanged(url);
            Uri uri = Uri.parse(url);
            if(uri == null) {
                view.loadUrl(url);
                return false;
            }
            //  根据这个安全配置做解析
            if(mAdapterTarget == null && mEnterWebViewClientInteractionListener.matchOverrideUrl(url)) return true;
        }
        // The URL is passed undecoded; the superclass decodes it before testing the bridge
        // prefixes.
        if(url.startsWith("enterbridge://")) return super.shouldOverrideUrlLoading(view , url);
        view.loadUrl(url);
        return false;
    }

    /**
     * Sources are tried in this order: enterplorer scheme files, the runtime _init.js, the
     * _init.js asset, head and body init assets, manifest regex overrides, runtime-prefixed
     * xcloud2json paths, other runtime-directory paths, and finally replacing filtered resources
     * with an empty body.
     */
    @Override
    public XWalkWebResourceResponse shouldInterceptLoadRequest(XWalkView view,
                                                               XWalkWebResourceRequest request) {
        String url = request.getUrl().toString();
        Uri uri = Uri.parse(url);
        if(uri == null){
            return null;
        }
        // The encoded path keeps percent escapes; a null or empty path, as for a bare host, is
        // never intercepted.
        String spec = uri.getEncodedPath();
        if(TextUtils.isEmpty(spec)) {
            return null;
        }

        // One MIME type, derived from the path, labels every response below and feeds the resource
        // filter.
        String mimeType = MimeTypeUtils.getMimeType(view.getContext(), spec);

        InputStream inputStream;
        if (url.startsWith("enterplorer://")) {
            String virtualFilePath = uri.getHost() + spec;
            String base = view.getContext().getFilesDir().getPath()
                    + File.separator + "web"
                    + File.separator + "xcloud2json";
            String path = base + File.separator + virtualFilePath;
            try {
                // openInBase refuses any path that resolves outside base; a refused or missing
                // file falls through to the checks below.
                inputStream = openInBase(base, path);
                return super.createXWalkWebResourceResponse(
                        mimeType, "UTF-8", inputStream);
            } catch (FileNotFoundException ignored) {
            }
        }

        // init.js
        if (mAdapterTarget != null && spec.endsWith("ysp_init.js")) {
            try {
                // For a manifest runtime "^2.3.1", this reads files/engine/2.+/_init.js.
                String runtime = getRuntimeVersion();
                String path = view.getContext().getFilesDir().getPath()
                        + File.separator + runtime
                        + File.separator + "_init.js";
                inputStream = new FileInputStream(path);
                return super.createXWalkWebResourceResponse(
                        mimeType, "UTF-8", inputStream);
            } catch (Exception ignored){
            }

        }

        // if not matched, will load asset url
        if (spec.endsWith("ysp_init.js")) {
            try {
                // Fallback for ysp_init.js when there is no target or the runtime copy could not
                // be opened: the bundled _init.js asset text is served from memory.
                String code = FileUtils.readAssertResource(view.getContext(), "_init.js");
                inputStream = new ByteArrayInputStream(code.getBytes());
                return super.createXWalkWebResourceResponse(
                        mimeType, "UTF-8", inputStream);
            } catch (Exception ignored){
            }
        }

        // head
        if (spec.endsWith("ysp_head_init.js")) {
            try {
                // The head init script is answered with the contents of the "empty" asset.
                inputStream = view.getContext().getAssets().open("empty");
                return super.createXWalkWebResourceResponse(
                        mimeType, "UTF-8", inputStream);
            } catch (Exception e) {
            }
        }

        // body
        if (spec.endsWith("ysp_body_init.js")) {
            try {
                inputStream = view.getContext().getAssets().open("body_init.js");
                return super.createXWalkWebResourceResponse(
                        mimeType, "UTF-8", inputStream);
            } catch (Exception e) {
            }
        }

        if(mAdapterTarget != null) {
            // 如果有配置文件，才会拦截资源
            String target = getOverrideTargetUrl(url);
            if (!TextUtils.isEmpty(target)) {
                String base = view.getContext().getFilesDir().getPath()
                        + File.separator + "web"
                        + File.separator + "xcloud2json";
                String path = base + File.separator + target;

                try {
                    inputStream = openInBase(base, path);
                    return super.createXWalkWebResourceResponse(
                            mimeType, "UTF-8", inputStream);
                } catch (Exception ignored) {
                }
            }

            String runtimeVersion = getRuntimeVersion();
            // With runtime "engine/2.+", a spec of "/engine/2.+/xcloud2json/app/a.js" keeps the
            // text after "xcloud2json/", that is "app/a.js", and reads
            // files/web/xcloud2json/app/a.js.
            if (spec.startsWith(File.separator + runtimeVersion + File.separator + "xcloud2json")) {
                try {
                    int fromIndex = spec.indexOf("xcloud2json/") + "xcloud2json/".length();
                    String targetUrl = spec.substring(fromIndex);
                    String base = view.getContext().getFilesDir().getPath()
                            + File.separator + "web"
                            + File.separator + "xcloud2json";
                    String targetPath = base + File.separator + targetUrl;
                    inputStream = openInBase(base, targetPath);
                    return super.createXWalkWebResourceResponse(
                            mimeType, "UTF-8", inputStream);
                } catch (Exception e) {
                }
            }
            // Any other path under the runtime directory maps straight onto the files directory,
            // e.g. "/engine/2.+/x.js" to files/engine/2.+/x.js.
            if (spec.startsWith(File.separator + runtimeVersion)) {
                try {
                    String base = view.getContext().getFilesDir().getPath();
                    String targetPath = base + spec;
                    inputStream = openInBase(base, targetPath);
                    return super.createXWalkWebResourceResponse(
                            mimeType, "UTF-8", inputStream);
                } catch (Exception ignored) {
                }
            }
            // 根据配置过滤一些资源
            if(!TextUtils.isEmpty(mimeType) && shouldFilterResource(url, mimeType)) {
                // 替换为空的网页
                try {
                    // A filtered resource is replaced by the "empty" asset but keeps its own MIME
                    // type.
                    inputStream = view.getContext().getAssets().open("empty");
                    return super.createXWalkWebResourceResponse(
                            mimeType, "UTF-8", inputStream);
                } catch (Exception ignored) {
                }
            }
        }
        // Null means no local source applied, so the engine loads the URL itself.
        return null;
    }

    /**
     * Both paths are canonicalized, so ".." segments and links are resolved before the prefix
     * test. The target must lie strictly below base, because base itself lacks the trailing
     * separator. Canonicalization errors and out-of-base paths both surface as
     * FileNotFoundException, so callers treat them like a missing file.
     */
    private static InputStream openInBase(String base, String path) throws FileNotFoundException {
        try {
            String basePath = new File(base).getCanonicalPath();
            File file = new File(path).getCanonicalFile();
            if (file.getPath().startsWith(basePath + File.separator)) {
                return new FileInputStream(file);
            }
        } catch (IOException ignored) {
        }
        throw new FileNotFoundException(path);
    }

    /**
     * Models and their patterns are tried in order, and the first match wins. String.matches
     * requires the whole URL to match. An invalid pattern is printed and skipped. "" means no
     * match, which the caller tests with isEmpty. The caller must ensure mAdapterTarget is not
     * null.
     */
    private String getOverrideTargetUrl(String url) {
        List<OverrideRegexModel> models = mAdapterTarget.xCloudManifest.overrideRegexModels;
        if(models != null && models.size() > 0) {
            for(OverrideRegexModel model :  models) {
                List<String> list = model.matcherList;
                if(list != null) {
                    for(String path : list) {
                        try {
                            if(url.matches(path)) {
                                return mAdapterTarget.xCloudManifest.scope
                                        + File.separator + model.targetURL;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * Any match in the ignore list exempts the URL. Otherwise, a type that is a substring of the
     * MIME type triggers filtering; for example, "image" matches "image/png". Types are checked
     * only when an ignore list exists, and types must then be non-null.
     */
    private boolean shouldFilterResource(String url, String mimeType) {
        if(mAdapterTarget.xCloudManifest.options != null && mAdapterTarget.xCloudManifest.options.interceptModel != null) {
            InterceptModel model = mAdapterTarget.xCloudManifest.options.interceptModel;
            List<String> ignoreList = model.ignoreResMatcherList;
            if(ignoreList != null) {
                for(String path : ignoreList) {
                    try {
                        if(url.matches(path)) {
                            return false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // mimeType 在类型列表中才替换
                for(String type : model.types) {
                    if(mimeType.contains(type)) return true;
                }
            }
        }
        return false;
    }


    /**
     * "^2.3.1" loses every caret, is cut to its first dot-separated part "2", and becomes
     * "engine/2.+". "2.3.1" without a caret gives "engine/2.3.1", and a null or empty version
     * gives "engine/" alone. Requires a non-null target.
     */
    private String getRuntimeVersion() {
        String runtimeVersion = mAdapterTarget.xCloudManifest.runtimVersion;
        if (!TextUtils.isEmpty(runtimeVersion)) {
            boolean c = runtimeVersion.startsWith("^");
            if (c) {
                runtimeVersion = runtimeVersion.replace("^", "");
                String[] split = runtimeVersion.split("\\.");
                runtimeVersion = split[0] + ".+";
            }
        } else {
            runtimeVersion = "";
        }
        return "engine" + File.separator + runtimeVersion;
    }

    @Override
    public void onLoadStarted(XWalkView view, String url) {
        super.onLoadStarted(view, url);
        // 分为加载本地还是加载线上
        if(mAdapterTarget != null) {
            // A URL containing the runtime directory string counts as a local load; anything else
            // is logged as a network load.
            String runtimeVersion = getRuntimeVersion();
            if (url.contains(runtimeVersion)) {
                startLocalResLog(url);
            } else {
                startNetResLog(url);
            }
        }
    }

    @Override
    public void onReceivedResponseHeaders(XWalkView view, XWalkWebResourceRequest request,
                                          XWalkWebResourceResponse response) {
        super.onReceivedResponseHeaders(view, request, response);
        if(mAdapterTarget != null) {
            Map<String, String> responseHeaders = response.getResponseHeaders();

            // The lookup uses the exact key "Content-Length"; a header stored under any other
            // letter case is not recorded.
            if (responseHeaders.containsKey("Content-Length")) {
                String url = request.getUrl().toString();

                String contentLength = responseHeaders.get("Content-Length");
                resLengthMap.put(url, contentLength);
            }
        }
    }

    @Override
    public void onReceivedResponse(XWalkView view, String url) {
        super.onReceivedResponse(view, url);

        // Every response for a URL containing this page name runs a heartbeat check, whether or
        // not there is a target.
        if (url.contains("runtimeEngineWithApp.html")){
            // 心跳检测
            YspLogUtils.d("heart beat : check");
            heartBeatCheck();
        }

        if(mAdapterTarget != null) {
            String length;
            if (resLengthMap.containsKey(url)) {
                length = resLengthMap.get(url);
                resLengthMap.remove(url);
            } else {
                // "0" is logged when no Content-Length was recorded for this URL.
                length = "0";
            }
            String runtimeVersion = getRuntimeVersion();
            if (url.contains(runtimeVersion)) {
                endLocalResLog(url, length);
            } else {
                endNetResLog(url, length);
            }
        }
    }

    /**
     * The counter starts at 0, so the first check drops it to -1 and sends a request; after that,
     * requests go out only once it is 3 or below. Success replaces the counter on the main thread,
     * outside the lock. Failure is only logged and leaves the counter decremented, so the next
     * check requests again.
     */
    private void heartBeatCheck() {
        synchronized (object) {
            --mValidCount;
            if (mValidCount <= 3) {
                YspLogUtils.d("heart beat : start");
                DataProfile dataProfile = XCloudSDKManager.getInstance().getEntityProfile().dataProfile;
                // The checksum is built from the decrypted company ID, while the request sends the
                // company's companyID field.
                String companyID = dataProfile.company.decryption.companyID;
                long timestamp = System.currentTimeMillis();
                String sdkSum = getHeartBeatSdkSum(companyID, timestamp, dataProfile.deviceToken, dataProfile.uuid);
                // The request runs on the io scheduler, and results are delivered on the Android
                // main thread.
                SDKNet.instance()
                        .heartBeat(dataProfile.company.companyID, timestamp, dataProfile.deviceToken, dataProfile.uuid, sdkSum)
                        .flatMap(new Function<HeartBeat, Publisher<Integer>>() {
                            @Override
                            public Publisher<Integer> apply(HeartBeat heartBeat) throws Exception {
                                // The reply fields are combined with the device token and ID into
                                // JSON. Only a "check success" verdict, compared
                                // case-insensitively, emits the server count; any other verdict
                                // becomes an error.
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("token", dataProfile.deviceToken);
                                jsonObject.put("count", heartBeat.validCount);
                                jsonObject.put("timestamp", heartBeat.timestamp);
                                jsonObject.put("sdk_sum", heartBeat.sdkSum);
                                jsonObject.put("deviceId", dataProfile.uuid);
                                String str = jsonObject.toString();
                                String judge = org.chromiun.net.GURLUtils.checkSum(str);
                                if (!TextUtils.isEmpty(judge) && "check success".equalsIgnoreCase(judge)) {
                                    return Flowable.just(heartBeat.validCount);
                                }
                                return Flowable.error(new RuntimeException("心跳检测异常"));
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer count) throws Exception {
                                AdapterEnterWebViewClient.mValidCount = count;
                                YspLogUtils.d("heart beat success：" + count);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                YspLogUtils.d("heart beat failed：" + throwable.toString());
                            }
                        });
            }
        }
    }

    /**
     * A failed put is printed, and the sum is computed over whatever fields were added.
     */
    private String getHeartBeatSdkSum(String sdk, long timestamp, String token, String uuid) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sdk", sdk);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("token", token);
            jsonObject.put("deviceId", uuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return org.chromiun.net.GURLUtils.getSDKSum(jsonObject.toString());
    }

    /**
     * These four log helpers repeat the target null check, so they do nothing without a manifest.
     */
    private void startLocalResLog(String url) {
        if(mAdapterTarget != null) {
            YspLogUtils.localResStart(url, mAdapterTarget.xCloudManifest.scope
                    , mAdapterTarget.xCloudManifest.runtimVersion);
        }
    }

    private void endLocalResLog(String url, String length) {
        if(mAdapterTarget != null) {
            YspLogUtils.localResEnd(url, mAdapterTarget.xCloudManifest.scope
                    , mAdapterTarget.xCloudManifest.runtimVersion, length);
        }
    }

    private void startNetResLog(String url) {
        if(mAdapterTarget != null) {
            YspLogUtils.netResStart(url, mAdapterTarget.xCloudManifest.scope
                    , mAdapterTarget.xCloudManifest.runtimVersion);
        }
    }

    private void endNetResLog(String url, String length) {
        if(mAdapterTarget != null) {
            YspLogUtils.netResEnd(url, mAdapterTarget.xCloudManifest.scope
                    , mAdapterTarget.xCloudManifest.runtimVersion, length);
        }
    }

    @Override
    public void onLoadFinished(XWalkView view, String url) {
        // Without a target, once the view has a URL, the page's autoYSPlogin function is called
        // before the superclass sends queued startup messages.
        if (!TextUtils.isEmpty(view.getUrl())) {
            if(mAdapterTarget == null) {
                view.loadUrl("javascript: autoYSPlogin();");
            }
        }
        super.onLoadFinished(view, url);
    }
}
