/*
 * Uploads images as one multipart form request through UploadApi. Each file is compressed with
 * ImageUtil at quality 80 and added as a file part, next to fixed form fields and the token. The
 * request runs on the io scheduler, and its result reaches the caller's Observer on the main
 * thread. The list variant adds its parts inside an Rx chain, while the single-file variant builds
 * everything on the calling thread. The singleton keeps no state between calls; each call builds
 * its own body.
 */
package com.telsaro.baselib.util;

import android.content.Context;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 图片上传功能
 */

public class UploadUtil {

    private static final UploadUtil OUR_INSTANCE = new UploadUtil();

    public static UploadUtil getInstance() {
        return OUR_INSTANCE;
    }

    private UploadUtil() {
    }

    public void upload(final List<File> files, final Observer<ModRoot<ImageUpload>> observer, final String token,
                       final Context context) {
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("system", "app")
                .addFormDataPart("fileType", "image")
                .addFormDataPart("compress", "no")
                .addFormDataPart("width", "0.9")
                .addFormDataPart("slsToken", token)
                .addFormDataPart("height", "0.9");
        // map runs once per file only to add that file's part to the shared builder. last() holds
        // back until every file is added, and its value only triggers flatMap to build and send
        // the request. An empty list makes last() signal an error to the observer, and no request
        // is sent.
        Observable.from(files)
                .map(new Func1<File, String>() {
                    @Override
                    public String call(File file) {
                        // Compressed copies go to the cache directory under the original file
                        // name, leaving the source untouched. Parts are named file0, file1, and so
                        // on, from each file's position in the list.
                        String s = ImageUtil.compressImage(file.getAbsolutePath(), new File(context.getCacheDir(), file.getName()).getAbsolutePath(), 80);
                        RequestBody body = RequestBody.create(MediaType.parse("image/*"), new File(s));
                        builder.addFormDataPart("file" + files.indexOf(file), file.getName(), body);
                        return file.getAbsolutePath();
                    }
                })
                .last()
                .flatMap(new Func1<String, Observable<ModRoot<ImageUpload>>>() {
                    @Override
                    public Observable<ModRoot<ImageUpload>> call(String s) {
                        return NetCenter.imageApi(UploadApi.class).uploadImg(token, builder.build());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void upload(File file, final Observer<ModRoot<ImageUpload>> observer, final String token) {
        // Unlike the list variant, this passes the file's own path as both source and target. It
        // also compresses on the caller's thread before the request is subscribed.
        String s = ImageUtil.compressImage(file.getAbsolutePath(), file.getAbsolutePath(), 80);
        File f = new File(s);
        RequestBody body2 = RequestBody.create(MediaType.parse("image/*"), f);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("system", "app")
                .addFormDataPart("fileType", "image")
                .addFormDataPart("compress", "no")
                .addFormDataPart("width", "0.9")
                .addFormDataPart("height", "0.9")
                .addFormDataPart("slsToken", token)
                .addFormDataPart("file", f.getName(), body2)
                .build();
        NetCenter.imageApi(UploadApi.class)
                .uploadImg(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
