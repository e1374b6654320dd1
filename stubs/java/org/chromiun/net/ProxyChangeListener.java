/*
 * Stand-in for org.chromiun.net.ProxyChangeListener (not a served package): the system HTTP proxy
 * as the properties http.proxyHost / http.proxyPort give it, or null without one.
 */
package org.chromiun.net;

import android.text.TextUtils;

public class ProxyChangeListener {

    public static class ProxyConfig {
        public final String mHost;
        public final int mPort;

        ProxyConfig(String host, int port) {
            mHost = host;
            mPort = port;
        }
    }

    public static ProxyConfig getProxyConfig() {
        String host = System.getProperty("http.proxyHost");
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        return new ProxyConfig(host, Integer.parseInt(System.getProperty("http.proxyPort", "80")));
    }
}
