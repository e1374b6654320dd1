/*
 * Single shared client for the SDK management server. init must run before any request, because it
 * builds the SDKClient with timeout 30 and the configured proxy, maps serverAddress through
 * OtherNetCenter.host, and creates the Retrofit API with SDKConverterFactory and the RxJava2
 * adapter. Each request method packs its arguments into a body map or query parameters and returns
 * the matching endpoint's Flowable. The request goes out only when that Flowable is subscribed.
 */
package com.dravevo.core.net;

import com.dravevo.core.model.CompanyInfo;
import com.dravevo.core.model.DataProfile;
import com.dravevo.core.model.HeartBeat;
import com.dravevo.core.model.SDKMessage;
import com.dravevo.core.model.ServerConfig;
import com.dravevo.core.model.XCloudManifest;
import com.dravevo.core.net.converter.SDKConverterFactory;
import com.telsaro.baselib.util.OtherNetCenter;

import io.reactivex.Flowable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * SDK 管理服务器的接口，地址来自 ServerConfig.serverAddress
 */
public class SDKNet {
    private static final SDKNet INSTANCE = new SDKNet();

    /**
     * Null until init runs, so a request method called earlier throws NullPointerException; each
     * init replaces it with a new API object.
     */
    private SDKApi mApi;

    public static SDKNet instance() {
        return INSTANCE;
    }

    private SDKNet() {
    }

    /**
     * Synchronized, so concurrent init calls run one at a time. A later init affects only the
     * calls made after it.
     */
    public synchronized void init(ServerConfig serverConfig) {
        SDKClient sdkClient = new SDKClient()
                .setTimeout(30)
                .setProxy(serverConfig.proxyHost, serverConfig.proxyPort, "", "");
        // The server address goes through the network setting like the app's own servers.
        String baseUrl = OtherNetCenter.host(serverConfig.serverAddress);
        mApi = new Retrofit.Builder()
                .client(sdkClient.okHttpClient())
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .addConverterFactory(SDKConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(SDKApi.class);
    }

    public Flowable<CompanyInfo> companyInfo(String companyName) {
        return mApi.companyInfo(companyName);
    }

    /**
     * All four values go into one body map, with deviceInfo nested whole under the key device.
     */
    public Flowable<DataProfile> auth(String companyID, long timestamp, Map<String, String> deviceInfo, String sdkSum) {
        Map<String, Object> body = new HashMap<>();
        body.put("companyID", companyID);
        body.put("timestamp", timestamp);
        body.put("device", deviceInfo);
        body.put("sdkSum", sdkSum);
        return mApi.auth(body);
    }

    /**
     * appIds 为 null 时取全部适配包清单
     */
    public Flowable<List<XCloudManifest>> manifest(String[] appIds) {
        Map<String, Object> body = new HashMap<>();
        // A null array leaves out the appIds key, so the body is empty; an empty array still sends
        // appIds as an empty list.
        if (appIds != null) {
            body.put("appIds", Arrays.asList(appIds));
        }
        return mApi.manifest(body);
    }

    public Flowable<HeartBeat> heartBeat(String companyID, long timestamp, String deviceToken, String uuid, String sdkSum) {
        Map<String, Object> body = new HashMap<>();
        body.put("companyID", companyID);
        body.put("timestamp", timestamp);
        body.put("deviceToken", deviceToken);
        // The uuid argument is sent under the key deviceId.
        body.put("deviceId", uuid);
        body.put("sdkSum", sdkSum);
        return mApi.heartBeat(body);
    }

    public Flowable<Response<ResponseBody>> downloadManagerFile(String url) {
        // The full URL also goes through OtherNetCenter.host, and @Url replaces the base URL for
        // this call.
        return mApi.download(OtherNetCenter.host(url));
    }

    public Flowable<Response<ResponseBody>> downloadHubRuntime(String hubServer, String companyID, String version, String versionLike) {
        // Appends /api/runtime/download to hubServer and maps the result through
        // OtherNetCenter.host. The other three arguments become query parameters, and Retrofit
        // leaves out any that are null.
        return mApi.downloadRuntime(OtherNetCenter.host(hubServer + "/api/runtime/download"), companyID, version, versionLike);
    }

    public Flowable<SDKMessage> uploadLogs(String userId, String device, String deviceId, String entityID,
                                           String logName, String serverAddress, String content) {
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("device", device);
        body.put("deviceId", deviceId);
        // entityID is sent under the key companyID.
        body.put("companyID", entityID);
        body.put("logName", logName);
        body.put("serverAddress", serverAddress);
        body.put("content", content);
        return mApi.uploadLogs(body);
    }

    private interface SDKApi {
        @GET("xcloud/api/companyInfo")
        Flowable<CompanyInfo> companyInfo(@Query("companyName") String companyName);

        @POST("xcloud/api/device/auth")
        Flowable<DataProfile> auth(@Body Map<String, Object> body);

        @POST("xcloud/api/manifest")
        Flowable<List<XCloudManifest>> manifest(@Body Map<String, Object> body);

        @POST("xcloud/api/heartBeat")
        Flowable<HeartBeat> heartBeat(@Body Map<String, Object> body);

        @POST("xcloud/api/logs")
        Flowable<SDKMessage> uploadLogs(@Body Map<String, Object> body);

        @GET
        @Streaming
        Flowable<Response<ResponseBody>> download(@Url String url);

        @GET
        @Streaming
        Flowable<Response<ResponseBody>> downloadRuntime(@Url String url, @Query("companyID") String companyID,
                                                         @Query("version") String version,
                                                         @Query("versionLike") String versionLike);
    }
}
