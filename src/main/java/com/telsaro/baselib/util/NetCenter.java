/*
 * Holds two process-wide values that are built on first use: a Retrofit client for the upload
 * server and an RSA private key. The server address passes through OtherNetCenter.host, so the
 * campus.server setting can point it elsewhere. Both accessors are synchronized on the class, so
 * concurrent first calls build only one instance. The key is kept only in this static field, so
 * each new process generates a fresh one.
 */
package com.telsaro.baselib.util;

import android.util.Base64;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The upload server's Retrofit services (imageApi) and the key that signs the requests
 * (SlsTokenInterceptor).
 */
public class NetCenter {
    private static final String IMAGE_HOST = "http://upload.example:8809";
    private static Retrofit imageRetrofit;
    private static String privateKey;

    /**
     * Later calls reuse the first client, so a campus.server setting changed after that first call
     * is ignored. No OkHttpClient is supplied, so Retrofit's default client is used, with no
     * interceptor or timeouts set here.
     */
    public static synchronized <T> T imageApi(Class<T> service) {
        if (imageRetrofit == null) {
            imageRetrofit = new Retrofit.Builder()
                    .baseUrl(OtherNetCenter.host(IMAGE_HOST) + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return imageRetrofit.create(service);
    }

    /**
     * The RSA private key (PKCS#8, Base64) of this installation, made on first use.
     */
    public static synchronized String getPrivateKey() {
        if (privateKey == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                // A 2048-bit key is generated on the caller's thread while the class lock is held.
                generator.initialize(2048);
                privateKey = Base64.encodeToString(generator.generateKeyPair().getPrivate().getEncoded(), Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                // The checked exception is rethrown unchecked, so callers need no try block.
                throw new IllegalStateException(e);
            }
        }
        return privateKey;
    }
}
