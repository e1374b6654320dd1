/*
 * Turns the download described by an XDownloadModel into a preview URL from a document conversion
 * server, and returns it as a Flowable<String>. FilePreviewConfig.getType() picks one of two
 * paths. Type 1 posts the download URL and cookie as a form, so the conversion server fetches the
 * file itself. Any other type downloads the file here first, using the model's cookie, user agent,
 * optional NTLM credentials and download proxy, and then uploads the bytes as multipart. Both
 * paths end in the same JSON step, which emits the first "data" entry when "result" is 0 and fails
 * otherwise. No network work starts until the returned Flowable is subscribed.
 */
package com.dravevo.core.download.preview;

import android.net.Uri;
import android.text.TextUtils;

import com.dravevo.core.common.XCloudException;
import com.dravevo.core.model.FilePreviewConfig;
import com.dravevo.core.model.HttpAuthModel;
import com.dravevo.core.model.XDownloadModel;
import com.dravevo.core.net.DocConvertApi;
import com.dravevo.core.net.DownloadApi;

import com.dravevo.core.net.NTLMAuthenticator;
import com.dravevo.core.net.SDKClient;
import com.dravevo.core.net.convert.JsonConverterFactory;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.reactivestreams.Publisher;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class FilePreview {

    /**
     * 下载model（包含信息），可根据此Model获取下载参数
     */
    private XDownloadModel xDownloadModel;

    /**
     * 文件预览配置信息（文档转换服务器地址、代理等）
     */
    private FilePreviewConfig filePreviewConfig;

    /**
     * Proxy for the relay-mode download only, separate from the conversion-server proxy in
     * filePreviewConfig; it is applied only when the IP is non-empty and the port is above 0.
     */
    private String downloadProxyIP = "";

    private int downloadProxyPort = 0;

    /**
     * NTLM credentials for the relay-mode download; null means no authenticator is installed, and
     * direct mode never reads this field.
     */
    private HttpAuthModel httpAuthModel;

    /**
     * Only stores references and checks nothing, so a null config or model shows up as an error
     * once start() is called.
     */
    public FilePreview(XDownloadModel xDownloadModel, FilePreviewConfig filePreviewConfig,
                       String downloadProxyIP, int downloadProxyPort, HttpAuthModel httpAuthModel){
        this.xDownloadModel = xDownloadModel;
        this.filePreviewConfig = filePreviewConfig;
        this.downloadProxyIP = downloadProxyIP;
        this.downloadProxyPort = downloadProxyPort;
        this.httpAuthModel = httpAuthModel;
    }

    /**
     *
     * @return 返回解析后的url地址
     */
    public Flowable<String> start(){
        String tempServerUrl = filePreviewConfig.getDocConvertServer();
        if (tempServerUrl.endsWith("/")){
            tempServerUrl = tempServerUrl.substring(0, tempServerUrl.length() - 1);
        }
        final String docConvertServerUrl = tempServerUrl;

        // One SDKClient per start() call, shared by whichever branch runs; its proxy is set inside
        // the lambdas, so it is configured at subscription time rather than here.
        final SDKClient uploadSdkClient = new SDKClient();

        Flowable<JSONObject> flowable;

        //如果是直连模式，则直接走文件转换服务器接口即可
        if (filePreviewConfig.getType() == 1){
            // Flowable.just captures the model object now, while flatMap defers building the form
            // and the Retrofit client until subscription.
            flowable = Flowable.just(xDownloadModel)
                    .flatMap(new Function<XDownloadModel, Publisher<JSONObject>>() {
                        @Override
                        public Publisher<JSONObject> apply(XDownloadModel xDownloadModel) throws Exception {

                            String fileName = xDownloadModel.getFileName();
                            String convertType = "0";
                            // The test ignores case, so "Report.PDF" sends convertType "14" and
                            // every other name sends "0"; the relay branch and KingGridDocPreview
                            // use the same rule.
                            if (fileName.toLowerCase().endsWith(".pdf")){
                                convertType = "14";
                            }

                            FormBody.Builder formBuilder = new FormBody.Builder();
                            //构造文件转换服务器需要的参数
                            String cookie = xDownloadModel.getCookie();
                            // The cookie field is left out entirely when the model's cookie is
                            // null or empty, instead of being sent blank.
                            if (!TextUtils.isEmpty(cookie)) {
                                formBuilder.add("cookie", cookie);
                            }

                            // The server receives the model's URL as-is and fetches it itself, so
                            // that URL must be reachable from the conversion server, not just from
                            // this device.
                            formBuilder.add("downloadUrl", xDownloadModel.getUrl())
                                    .add("convertType", convertType)
                                    .add("isShowTitle", "0");

                            RequestBody requestBody = formBuilder.build();

                            //构造代理设置
                            String proxyIp = filePreviewConfig.getProxyIP();
                            int proxyPort = filePreviewConfig.getProxyPort();
                            // Both values are required; an empty IP or a port of 0 leaves the
                            // SDKClient's connection to the conversion server unproxied.
                            if (!TextUtils.isEmpty(proxyIp) && proxyPort > 0){
                                uploadSdkClient.setProxy(proxyIp, proxyPort, "", "");
                            }

                            OkHttpClient okHttpClient = uploadSdkClient.okHttpClient();

                            // A new Retrofit per subscription; JsonConverterFactory makes
                            // docServerConvert produce the JSONObject that the final flatMap
                            // reads.
                            Retrofit retrofit = new Retrofit.Builder()
                                    .client(okHttpClient)
                                    .baseUrl(docConvertServerUrl)
                                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                    .addConverterFactory(JsonConverterFactory.create())
                                    .build();

                            DocConvertApi convertApi = retrofit.create(DocConvertApi.class);

                            return convertApi.docServerConvert(requestBody);

                        }
                    });
        }else {
            //如果是转发模式，则需要先自己去下载文件然后，发送到文档转换服务器后再解析，获取到ipShow地址
            flowable = Flowable.create(new FlowableOnSubscribe<Flowable<Response<ResponseBody>>>() {
                @Override
                public void subscribe(FlowableEmitter<Flowable<Response<ResponseBody>>> flowableEmitter) throws Exception {
                    OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

                    final String cookieStr = xDownloadModel.getCookie();
                    final String userAgent = xDownloadModel.getUserAgent();

                    // The interceptor is installed only when there is a header to add. It rebuilds
                    // each outgoing request with Cookie and/or User-Agent.
                    if (!TextUtils.isEmpty(cookieStr) || !TextUtils.isEmpty(userAgent)) {
                        okHttpBuilder.addInterceptor(new Interceptor() {
                            @Override
                            public okhttp3.Response intercept(final Chain chain) throws IOException {
                                Request.Builder requestBuilder = chain.request().newBuilder();
                                if (!TextUtils.isEmpty(cookieStr)) {
                                    requestBuilder.addHeader("Cookie", cookieStr);
                                }

                                if (!TextUtils.isEmpty(userAgent)) {
                                    requestBuilder.addHeader("User-Agent", userAgent);
                                }
                                return chain.proceed(requestBuilder.build());
                            }
                        });
                    }

                    // OkHttp calls this authenticator when the server answers 401, so the NTLM
                    // handshake happens only if the download server challenges.
                    if(httpAuthModel != null) {
                        okHttpBuilder.authenticator(new NTLMAuthenticator(httpAuthModel.getUserName(), httpAuthModel.getPassword()));
                    }

                    if (!TextUtils.isEmpty(downloadProxyIP) && downloadProxyPort > 0) {
                        InetSocketAddress addr = new InetSocketAddress(downloadProxyIP, downloadProxyPort);
                        Proxy proxy = new Proxy(Proxy.Type.HTTP, addr);
                        okHttpBuilder.proxy(proxy);
                    }

                    OkHttpClient okHttpClient = okHttpBuilder.build();

                    String url = xDownloadModel.getUrl();
                    Flowable<Response<ResponseBody>> responseFlowable = null;
                    // No converter factory is added, so the download calls return raw
                    // ResponseBody. The fixed base URL exists only because the Retrofit builder
                    // demands one, while the real URL is passed to each call.
                    DownloadApi downloadApi = new Retrofit.Builder()
                            .client(okHttpClient)
                            .baseUrl("http://127.0.0.1:8080")
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(DownloadApi.class);
                    // Uppercasing makes "get" and "Post" match as well. Only GET and POST build a
                    // request.
                    switch (xDownloadModel.getMethod().toUpperCase()) {
                        case "GET":
                            responseFlowable = downloadApi.get(url);
                            break;
                        case "POST":
                            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                                    .setType(MultipartBody.FORM);
                            // formData is a JSON array of {"key","value"} objects, e.g.
                            // [{"key":"id","value":"7"}] becomes one form part id=7. Non-object
                            // entries are skipped, and a missing key or value becomes "".
                            JSONArray jsonArray = new JSONArray(xDownloadModel.getFormData());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject formJson = jsonArray.optJSONObject(i);
                                if (formJson != null) {
                                    multipartBuilder
                                            .addFormDataPart(formJson.optString("key"),
                                                    formJson.optString("value"));
                                }
                            }
                            MultipartBody requestBody = multipartBuilder.build();
                            responseFlowable = downloadApi.post(url, requestBody);
                            break;
                    }

                    flowableEmitter.onNext(responseFlowable);
                    flowableEmitter.onComplete();
                }
            }, BackpressureStrategy.BUFFER)
                    .flatMap(new Function<Flowable<Response<ResponseBody>>, Publisher<Response<ResponseBody>>>() {
                        @Override
                        public Publisher<Response<ResponseBody>> apply(Flowable<Response<ResponseBody>> responseFlowable) throws Exception {
                            return responseFlowable;
                        }
                    })
                    .flatMap(new Function<Response<ResponseBody>, Publisher<JSONObject>>() {
                        @Override
                        public Publisher<JSONObject> apply(Response<ResponseBody> response) throws Exception {
                            int statusCode = response.code();
                            // Only exactly 200 goes on to conversion. Any other code, including
                            // other 2xx codes, becomes an XCloudException carrying that code, and
                            // bytes() reads the whole body into memory.
                            if (statusCode == 200) {
                                String fileName = xDownloadModel.getFileName();
                                byte[] content = response.body().bytes();

                                String convertType = "0";
                                if (fileName.toLowerCase().endsWith(".pdf")) {
                                    convertType = "14";
                                }

                                // The raw name goes in htmlTitle, while the file part's filename
                                // is passed through Uri.encode, so non-ASCII names travel as
                                // percent escapes in the part header.
                                MediaType mediaType = MediaType.parse("application/octet-stream");
                                RequestBody requestBody = RequestBody.create(mediaType, content);

                                MultipartBody multipartBody = new MultipartBody.Builder()
                                        .setType(MultipartBody.FORM)
                                        .addFormDataPart("convertType", convertType)
                                        .addFormDataPart("htmlTitle", fileName)
                                        .addFormDataPart("isShowTitle", "0")
                                        .addFormDataPart("file", Uri.encode(fileName), requestBody)
                                        .build();

                                //构造代理设置
                                String proxyIp = filePreviewConfig.getProxyIP();
                                // Same proxy rule as direct mode, applied to the same SDKClient
                                // created at the top of start().
                                int proxyPort = filePreviewConfig.getProxyPort();
                                if (!TextUtils.isEmpty(proxyIp) && proxyPort > 0){
                                    uploadSdkClient.setProxy(proxyIp, proxyPort, "", "");
                                }

                                OkHttpClient okHttpClient = uploadSdkClient.okHttpClient();

                                Retrofit retrofit = new Retrofit.Builder()
                                        .client(okHttpClient)
                                        .baseUrl(docConvertServerUrl)
                                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                        .addConverterFactory(JsonConverterFactory.create())
                                        .build();

                                DocConvertApi convertApi = retrofit.create(DocConvertApi.class);

                                return convertApi.uploadConvert(multipartBody);
                            }

                            return Flowable.error(new XCloudException("文件下载失败，错误状态码:" + statusCode));
                        }
                    });
        }

        // Shared tail for both modes. A missing "result" defaults to 100, so a reply without it
        // counts as a failure.
        return flowable.flatMap(new Function<JSONObject, Publisher<String>>() {
            @Override
            public Publisher<String> apply(JSONObject jsonObject) throws Exception {
                String ipShowUrl = "";
                int resultCole = jsonObject.optInt("result", 100);
                if (resultCole == 0){
                    JSONArray dataUrl = jsonObject.getJSONArray("data");
                    if (dataUrl != null){
                        ipShowUrl = dataUrl.optString(0);
                    }
                }

                // An empty "data" array yields "" from optString(0), and that also falls into the
                // error branch, with the server's "message" or a default text.
                if (!TextUtils.isEmpty(ipShowUrl)){
                    return Flowable.just(ipShowUrl);
                }else{
                    return Flowable.error(new XCloudException(jsonObject.optString("message", "文件转换失败...")));
                }
            }
        });
    }

}
