package com.dravevo.core.net;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 文档转换服务器：返回 {result, data:[预览地址]}
 */
public interface DocConvertApi {
    /**
     * 直连模式：转换服务器按 downloadUrl 自己下载文件
     */
    @POST("convert/url")
    Flowable<JSONObject> docServerConvert(@Body RequestBody body);

    /**
     * 上传文件转换
     */
    @POST("convert/upload")
    Flowable<JSONObject> uploadConvert(@Body MultipartBody body);
}
