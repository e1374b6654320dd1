/*
 * Produces a Base64 signature for a map of request parameters, using a key given as Base64 PKCS#8
 * text, such as the one NetCenter.getPrivateKey returns.
 */
package com.telsaro.baselib.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters with RSA.
 */
public class RSAUtil {

    /**
     * SHA256withRSA over the parameters sorted by name, joined as "k1=v1&k2=v2"; Base64.
     */
    public static String addSign(Map<String, String> params, String privateKey) {
        StringBuilder content = new StringBuilder();
        // TreeMap orders keys by their natural string order, so insertion order does not matter:
        // {b=2, a=1} is signed as "a=1&b=2". Values are not escaped, a null value is written as
        // "null", and an empty map signs the empty string.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (content.length() > 0) {
                content.append('&');
            }
            content.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            // The Base64 flag here must match the flag used to encode the key, or decoding yields
            // the wrong bytes.
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.NO_WRAP));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(spec));
            signature.update(content.toString().getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, whether bad Base64, a key that is not PKCS#8 RSA, or a missing
            // algorithm, reaches the caller as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
