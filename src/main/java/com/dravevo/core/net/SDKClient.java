/*
 * Holds one OkHttpClient and refines it in place. The constructor installs the TLS socket factory
 * and trust manager from Factory. setTimeout and setProxy each replace the client with a rebuilt
 * copy of the current one, so settings from earlier calls carry over. Both setters return this for
 * chaining, and okHttpClient hands out whichever client is current when it is called.
 */
package com.dravevo.core.net;

import android.text.TextUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class SDKClient {

    private OkHttpClient mOkHttpClient;

    public SDKClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .sslSocketFactory(Factory.createSSLSocketFactory(), Factory.createTrustAllManager())
                .build();

        mOkHttpClient = okHttpClient;
    }

    /**
     * One value, in seconds, is applied to connect, write and read; for example, setTimeout(30)
     * gives each of them a 30-second limit.
     */
    public SDKClient setTimeout(long timeout) {

        // newBuilder starts from the current client, so a proxy that was set earlier is kept.
        mOkHttpClient = mOkHttpClient.newBuilder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .build();

        return this;

    }

    public SDKClient setProxy(String proxyHost, int proxyPort, final String proxyUserName, final String proxyPassword) {

        // A null or empty host, or port 0, leaves the client unchanged, and the method still
        // returns this for chaining.
        if (!TextUtils.isEmpty(proxyHost) && proxyPort != 0) {
            // 代理地址
            mOkHttpClient = mOkHttpClient.newBuilder()
                    // 设置代理
                    .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort)))
                    // 代理认证. 补充Basic认证: 代理要求时发给代理（HTTPS 的 CONNECT 也是），不进隧道.
                    .proxyAuthenticator(new Authenticator() {
                        @Override
                        public Request authenticate(Route route, Response response) throws IOException {
                            // The Basic header is added only when both the user name and the
                            // password are non-empty. Otherwise the proxy's refusal stands.
                            if (!TextUtils.isEmpty(proxyUserName) && !TextUtils.isEmpty(proxyPassword)) {
                                return response.request().newBuilder()
                                        .header("Proxy-Authorization", Credentials.basic(proxyUserName, proxyPassword))
                                        .build();
                            }
                            return null;
                        }
                    })
                    .build();
        }

        return this;
    }

    public OkHttpClient okHttpClient() {
        return mOkHttpClient;
    }


}
