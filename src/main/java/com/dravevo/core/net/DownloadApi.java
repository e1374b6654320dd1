/*
 * Retrofit interface for streaming downloads from absolute URLs, either by GET or by POST with a
 * body. @Streaming hands the body over unread, so large files need not sit in memory.
 */
package com.dravevo.core.net;

import io.reactivex.Flowable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 按完整地址下载文件
 */
public interface DownloadApi {
    @GET
    @Streaming
    Flowable<Response<ResponseBody>> get(@Url String url);

    @POST
    @Streaming
    Flowable<Response<ResponseBody>> post(@Url String url, @Body RequestBody body);
}
