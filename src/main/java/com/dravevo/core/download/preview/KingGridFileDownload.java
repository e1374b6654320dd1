/*
 * Downloads a file described by a JSON string and pulls out a payload embedded in the response.
 * download() POSTs the entries of "downloadHttpParams" as a text/plain body of key=value lines to
 * "downloadUrl", with an optional cookie header, NTLM credentials and an HTTP proxy. It then
 * stores the raw response under filesDir/kingGridPath. From the 64-byte header it reads three
 * sizes, skips the header plus the first two blocks, and copies the next block into a file named
 * docName plus docType, whose path it emits. finalFileName is written by the first stage and read
 * by the second, so every call on one instance shares that field.
 */
package com.dravevo.core.download.preview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dravevo.core.common.XCloudException;
import com.dravevo.core.model.HttpAuthModel;
import com.dravevo.core.net.DownloadApi;
import com.dravevo.core.net.NTLMAuthenticator;
import com.dravevo.core.net.convert.JsonConverterFactory;
import com.dravevo.core.utils.FileUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.MediaType;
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

/**
 * 金格系统文件预览的下载类
 */
class KingGridFileDownload {
    /**
     * Directory name under the app's files dir; KingGridDocPreview deletes this whole directory
     * after each conversion.
     */
    static final String FILE_STORAGE_PATH = "kingGridPath";

    /**
     * Shared template with 1200-second connect, read and write timeouts. It is never changed
     * directly: each download copies it first.
     */
    private static final OkHttpClient.Builder downloadClientBuilder = new OkHttpClient.Builder()
            .connectTimeout(1200, TimeUnit.SECONDS)
            .readTimeout(1200, TimeUnit.SECONDS)
            .writeTimeout(1200, TimeUnit.SECONDS);

    //定义一个全局的Context
    protected Context context;

    //下载所携带的参数
    private String downloadData = "";

    /**
     * Proxy for the download request; used only when the IP is non-empty and the port is above 0.
     */
    private String proxyIP = "";
    private int proxyPort = 0;

    /**
     * Set from docName plus docType when the request is built, then used as the output file name
     * once the response arrives.
     */
    private String finalFileName = "";

    private HttpAuthModel httpAuthModel;

    /**
     * @param downloadData: 文件下载相关的数据（JSON：下载地址、文件名、文件类型、请求参数、请求头等）
     * @param proxyIP:        HTTP代理的ip信息
     * @param proxyPort:      HTTP代理端口
     */
    KingGridFileDownload(Context mContext, String downloadData,
                         String proxyIP, int proxyPort, HttpAuthModel httpAuthModel) {
        this.context = mContext;
        this.httpAuthModel = httpAuthModel;
        this.downloadData = downloadData;
        this.proxyIP = proxyIP;
        this.proxyPort = proxyPort;
    }

    public Flowable<String> download() {

        // just(true) only triggers the chain, so JSON parsing and client setup happen at
        // subscription, and exceptions such as malformed downloadData become error signals.
        return Flowable.just(true)
                .flatMap(new Function<Boolean, Publisher<Response<ResponseBody>>>() {
                    @Override
                    public Publisher<Response<ResponseBody>> apply(Boolean aBoolean) throws Exception {

                        JSONObject dataObj = new JSONObject(downloadData);

                        String downloadUrl = dataObj.optString("downloadUrl");

                        // E.g. docName "contract" with docType ".doc" gives "contract.doc". No
                        // separator is inserted, so docType must carry its own dot.
                        finalFileName = dataObj.optString("docName", "") + dataObj.optString("docType", "");

                        RequestBody requestBody;
                        String httpParams = "";
                        JSONArray headerParams = dataObj.optJSONArray("downloadHttpParams");
                        // Entries that are not objects, or that have an empty key, are skipped.
                        // E.g. [{"key":"a!@#$b","value":"1"},{"key":"c"}] builds "a
                        // b=1\r\nc=\r\n".
                        if (headerParams != null) {
                            int length = headerParams.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject headerParamsObj = headerParams.optJSONObject(i);
                                if (headerParamsObj != null) {

                                    String key = headerParamsObj.optString("key");
                                    String value = headerParamsObj.optString("value", "");
                                    if (!TextUtils.isEmpty(key)) {
                                        // The escaped pattern matches the literal four-character
                                        // sequence !@#$, and each occurrence becomes one space.
                                        key = key.replaceAll("\\!\\@\\#\\$", " ");
                                        httpParams += key + "=" + value + "\r\n";
                                    }
                                }
                            }
                        }

                        // Uri.decode runs over the whole joined text, so percent escapes in keys
                        // or values are decoded, e.g. "%3D" becomes "=". With no params the body
                        // is empty, but the request is still a POST.
                        requestBody = RequestBody.create(MediaType.parse("text/plain"), Uri.decode(httpParams));

                        JSONObject headers = dataObj.optJSONObject("downloadHttpHeaders");

                        String cookie = "";

                        if (headers != null) {
                            // Only the "cookie" entry of downloadHttpHeaders is read; every other
                            // header in that object is ignored.
                            cookie = headers.optString("cookie", "");
                        }

                        // build().newBuilder() yields a fresh builder that keeps the shared
                        // timeouts. Without the copy, each call would add another interceptor,
                        // authenticator and proxy to the static builder used by every instance.
                        OkHttpClient.Builder downloadClientBuilder = KingGridFileDownload.downloadClientBuilder.build().newBuilder();

                        if (!TextUtils.isEmpty(cookie)) {
                            final String finalCookie = cookie;
                            downloadClientBuilder.addInterceptor(new Interceptor() {
                                @Override
                                public okhttp3.Response intercept(final Chain chain) throws IOException {
                                    Request.Builder builder = chain.request().newBuilder();
                                    builder.addHeader("Cookie", finalCookie);
                                    return chain.proceed(builder.build());
                                }
                            });
                        }

                        if (httpAuthModel != null) {
                            downloadClientBuilder.authenticator(new NTLMAuthenticator(httpAuthModel.getUserName(), httpAuthModel.getPassword()));
                        }

                        if (!TextUtils.isEmpty(proxyIP) && proxyPort > 0) {
                            InetSocketAddress addr = new InetSocketAddress(proxyIP, proxyPort);
                            Proxy proxy = new Proxy(Proxy.Type.HTTP, addr);
                            downloadClientBuilder.proxy(proxy);
                        }

                        OkHttpClient okHttpClient = downloadClientBuilder.build();

                        // The fixed base URL only satisfies the Retrofit builder, and the real
                        // target is the downloadUrl passed to post().
                        Retrofit retrofit = new Retrofit.Builder()
                                .client(okHttpClient)
                                .baseUrl("http://127.0.0.1:8080")
                                .addConverterFactory(JsonConverterFactory.create())
                                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                .build();

                        DownloadApi downloadApi = retrofit.create(DownloadApi.class);

                        // The download is always a POST, whatever the source data contains.
                        return downloadApi.post(downloadUrl, requestBody);
                    }
                })
                .flatMap(new Function<Response<ResponseBody>, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(Response<ResponseBody> response) throws Exception {
                        int statusCode = response.code();
                        // Only exactly 200 is processed; every other code falls through to the
                        // error at the end.
                        if (statusCode == 200) {
                            File store = new File(context.getFilesDir() + File.separator + FILE_STORAGE_PATH);
                            if(!store.exists() || !store.isDirectory()) {
                                store.mkdirs();
                            }

                            String filePath = store.getPath();
                            // A millisecond timestamp keeps the temp name apart from finalFileName
                            // in the same directory.
                            String tempName = "temp_" + System.currentTimeMillis();
                            FileUtils.writeToFile(filePath, tempName, response.body().byteStream());

                            // 前64字节为文件头，包含各段长度信息
                            String fileContent = FileUtils.readFile(filePath + File.separator + tempName);
                            // A header shorter than 64 characters fails with an error that reports
                            // the status code, which at this point is 200.
                            if (fileContent.length() < 64) {
                                return Flowable.error(new XCloudException("提取文件失败:" + statusCode));
                            }
                            String fileInfo = fileContent.substring(0, 64);

                            // Finds three digit runs separated by whitespace, with whitespace also
                            // required before the first and after the third. E.g. "  120  30  500
                            // " gives 120, 30 and 500. \d* allows an empty group, and parseInt
                            // then throws, which surfaces as an error.
                            Pattern pattern = Pattern.compile("\\s+(\\d*)\\s+(\\d*)\\s+(\\d*)\\s+");
                            Matcher mch = pattern.matcher(fileInfo);

                            if (mch.find()) {
                                int fsizeInfo = Integer.parseInt(mch.group(1));
                                int isizeInfo = Integer.parseInt(mch.group(2));
                                int totalSize = Integer.parseInt(mch.group(3));

                                FileInputStream inputStream = new FileInputStream(filePath + File.separator + tempName);
                                OutputStream outputStream = null;
                                try {
                                    // Skips the 64-byte header plus the first two blocks; with the
                                    // example sizes that is 120 + 30 + 64 = 214 bytes. The long
                                    // cast keeps the sum from overflowing int.
                                    long remaining = (long) fsizeInfo + isizeInfo + 64;
                                    while (remaining > 0) {
                                        long skipped = inputStream.skip(remaining);
                                        // skip may return 0 before end of file, so one byte is
                                        // read instead. A real end of file stops the loop with
                                        // bytes still unskipped.
                                        if (skipped <= 0) {
                                            if (inputStream.read() == -1) {
                                                break;
                                            }
                                            skipped = 1;
                                        }
                                        remaining -= skipped;
                                    }

                                    outputStream = new FileOutputStream(filePath + File.separator + finalFileName);
                                    // Reads until totalSize bytes or end of file, then writes only
                                    // the bytes actually read. A short response gives a truncated
                                    // output file rather than an error.
                                    byte[] tempBuffer = new byte[totalSize];
                                    int offset = 0;
                                    while (offset < totalSize) {
                                        int count = inputStream.read(tempBuffer, offset, totalSize - offset);
                                        if (count == -1) {
                                            break;
                                        }
                                        offset += count;
                                    }

                                    outputStream.write(tempBuffer, 0, offset);
                                } finally {
                                    // The nested finally closes the output stream even when
                                    // closing the input throws.
                                    try {
                                        inputStream.close();
                                    } finally {
                                        if (outputStream != null) {
                                            outputStream.close();
                                        }
                                    }
                                }

                                // The temp file is removed only on this success path; on the error
                                // branches it stays in the directory until that directory is
                                // deleted.
                                new File(filePath + File.separator + tempName).delete();
                                return Flowable.just(filePath + File.separator + finalFileName);
                            } else {
                                return Flowable.error(new XCloudException("提取文件失败:" + statusCode));
                            }
                        }

                        // E.g. a 404 fails with "下载失败,错误状态码:404".
                        return Flowable.error(new XCloudException("下载失败,错误状态码:" + statusCode));
                    }
                });

    }

}
