/*
 * Retrofit declaration of the multipart image upload POST, which sends the token as the slsToken
 * header together with the built body.
 */
package com.telsaro.baselib.util;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 图片上传接口
 */

public interface UploadApi {
    @POST("/file/upload1")
    Observable<ModRoot<ImageUpload>> uploadImg(@Header("slsToken") String token, @Body RequestBody requestBody);
}
