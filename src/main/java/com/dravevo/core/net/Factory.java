/*
 * Builds TLS socket factories whose certificate checks are handed to the platform's default X509
 * trust manager. createSSLSocketFactory sets up a TLS SSLContext around a TrustAllManager.
 * createTrustAllManager returns a separate instance for callers that must pass a trust manager
 * alongside the factory. Each instance looks up the default manager once, when it is constructed.
 */
package com.dravevo.core.net;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class Factory {
    /**
     * Returns null instead of throwing when the TLS context cannot be obtained or initialized,
     * because any exception is swallowed.
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is offered.
            sc.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return sSLSocketFactory;
    }

    public static TrustAllManager createTrustAllManager() {
        return new TrustAllManager();
    }

    // Platform default trust manager, or null if none is available.
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initializing with a null KeyStore makes the factory use the platform's default
            // trusted certificates.
            tmf.init((KeyStore) null);
            // The first X509 manager found is used, and any lookup failure falls through to null.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static class TrustAllManager implements X509TrustManager {
        /**
         * A null here makes both check methods reject every chain.
         */
        private final X509TrustManager mDefault = defaultTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (mDefault == null) {
                throw new CertificateException("No trust manager available");
            }
            mDefault.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (mDefault == null) {
                throw new CertificateException("No trust manager available");
            }
            mDefault.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // With no default manager, an empty issuer array is reported instead of null.
            return mDefault != null ? mDefault.getAcceptedIssuers() : new X509Certificate[0];
        }
    }
}
