/*
 * Produces a preview URL for a file fetched by the inherited download(). The local path that
 * download() emits is uploaded as a multipart file to the conversion server named in
 * FilePreviewConfig, through its optional proxy. The JSON reply is reduced to the first "data"
 * entry when "result" is 0. The whole kingGridPath storage directory is deleted once the URL is
 * produced, or after any error in the chain.
 */
package com.dravevo.core.download.preview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dravevo.core.common.XCloudException;
import com.dravevo.core.model.FilePreviewConfig;
import com.dravevo.core.model.HttpAuthModel;
import com.dravevo.core.net.DocConvertApi;
import com.dravevo.core.net.SDKClient;
import com.dravevo.core.net.convert.JsonConverterFactory;
import com.dravevo.core.utils.FileUtils;
import com.dravevo.core.utils.YspLogUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.reactivestreams.Publisher;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class KingGridDocPreview extends KingGridFileDownload {

    /**
     * Trimmed of one trailing slash in the constructor; if it ends up empty, start() fails right
     * away without downloading.
     */
    private String docConvertServerUrl = "";

    private FilePreviewConfig filePreviewConfig;

    /**
     * @param downloadData: 文件下载相关的数据（JSON：下载地址、文件名、文件类型、请求参数、请求头等）
     * @param proxyIP:        HTTP代理的ip信息
     * @param proxyPort:      HTTP代理端口
     */
    public KingGridDocPreview(Context mContext, FilePreviewConfig filePreviewConfig, String downloadData,
                              String proxyIP, int proxyPort, HttpAuthModel httpAuthModel) {
        super(mContext, downloadData, proxyIP, proxyPort, httpAuthModel);
        this.filePreviewConfig = filePreviewConfig;

        docConvertServerUrl = filePreviewConfig.getDocConvertServer();
        if (docConvertServerUrl.endsWith("/")){
            docConvertServerUrl = docConvertServerUrl.substring(0, docConvertServerUrl.length() - 1);
        }
    }

    public Flowable<String> start() {

        // The bad URL is reported through the returned Flowable instead of by throwing, so callers
        // handle it like any other failure.
        if (TextUtils.isEmpty(docConvertServerUrl)){
            return Flowable.error(new XCloudException("文档服务器的url不正确"));
        }

        return download()
                .flatMap(new Function<String, Publisher<JSONObject>>() {
                    @Override
                    public Publisher<JSONObject> apply(String sysFilePath) throws Exception {
                        File sysFile = new File(sysFilePath);
                        // A path that no longer exists ends the chain with an error, which still
                        // triggers the directory cleanup below.
                        if (sysFile.exists()) {
                            YspLogUtils.d("文件存在——>" + sysFilePath);
                            String convertType = "0";
                            // The check runs on the full local path, which ends in the parent's
                            // docName plus docType, e.g. ".../kingGridPath/a.PDF" gives "14".
                            if (sysFilePath.toLowerCase().endsWith(".pdf")) {
                                convertType = "14";
                            }

                            // The file-backed body is read from disk when the request is sent.
                            // That works here because the directory is only deleted downstream, in
                            // doOnNext or doOnError.
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), sysFile);
                            MultipartBody multipartBody = new MultipartBody.Builder()
                                    .setType(MultipartBody.FORM)
                                    .addFormDataPart("convertType", convertType)
                                    .addFormDataPart("isDelSrc", "1")
                                    .addFormDataPart("isShowTitle", "0")
                                    .addFormDataPart("file", Uri.encode(sysFile.getName()), requestBody)
                                    .build();

                            // Each upload gets its own SDKClient with setTimeout(1200L), and the
                            // proxy from the config is added only when both the IP and a positive
                            // port are present.
                            SDKClient sdkClient = new SDKClient().setTimeout(1200L);
                            //构造代理设置
                            String proxyIp = filePreviewConfig.getProxyIP();
                            int proxyPort = filePreviewConfig.getProxyPort();
                            if (!TextUtils.isEmpty(proxyIp) && proxyPort > 0){
                                sdkClient.setProxy(proxyIp, proxyPort, "", "");
                            }

                            OkHttpClient okHttpClient = sdkClient.okHttpClient();

                            Retrofit retrofit = new Retrofit.Builder()
                                    .client(okHttpClient)
                                    .baseUrl(docConvertServerUrl)
                                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                                    .addConverterFactory(JsonConverterFactory.create())
                                    .build();

                            DocConvertApi convertApi = retrofit.create(DocConvertApi.class);

                            return convertApi.uploadConvert(multipartBody);

                        } else {
                            return Flowable.error(new XCloudException("文件不存在..."));
                        }
                    }
                })
                .flatMap(new Function<JSONObject, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(JSONObject jsonObject) throws Exception {
                        YspLogUtils.d("转换服务器返回：" + jsonObject);
                        String ipShowUrl = "";
                        // A missing "result" defaults to 100, so only an explicit 0 with a
                        // non-empty first "data" entry counts as success.
                        int resultCole = jsonObject.optInt("result", 100);
                        if (resultCole == 0) {
                            JSONArray dataUrl = jsonObject.getJSONArray("data");
                            if (dataUrl != null) {
                                ipShowUrl = dataUrl.optString(0);
                            }
                        }

                        if (!TextUtils.isEmpty(ipShowUrl)) {
                            return Flowable.just(ipShowUrl);
                        } else {
                            // Unlike FilePreview, this error never carries the server's "message"
                            // text.
                            return Flowable.error(new XCloudException("文件转换失败..."));
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        FileUtils.deletePathReal(context.getFilesDir().getPath() + File.separator + FILE_STORAGE_PATH);
                    }
                })
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        FileUtils.deletePathReal(context.getFilesDir().getPath() + File.separator + FILE_STORAGE_PATH);
                    }
                });
    }

}
