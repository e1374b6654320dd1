/*
 * Stand-in for Crosswalk's org.xwalk.core.ClientCertRequest (Crosswalk is not served): the
 * WebView's request for a client certificate.
 */
package org.xwalk.core;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

public class ClientCertRequest {
    private final android.webkit.ClientCertRequest mRequest;

    ClientCertRequest(android.webkit.ClientCertRequest request) {
        mRequest = request;
    }

    public void proceed(PrivateKey privateKey, List<X509Certificate> chain) {
        mRequest.proceed(privateKey, chain.toArray(new X509Certificate[0]));
    }

    public void cancel() {
        mRequest.cancel();
    }
}
