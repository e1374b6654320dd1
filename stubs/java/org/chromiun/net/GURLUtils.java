/*
 * Stand-in for org.chromiun.net.GURLUtils, the web SDK's closed licence/signing routines (not a
 * served package). getSDKSum signs with a plain SHA-256 digest of the text; checkSum is the
 * licence check and ALWAYS refuses: no input, setting or date passes it. setHeader keeps the
 * per-host request headers that the engine would add.
 */
package org.chromiun.net;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GURLUtils {
    private static String sHeaders = "{}";

    public static String getSDKSum(String json) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(json.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The licence check: never answers "check success". */
    public static String checkSum(String json) {
        return "check failed";
    }

    public static synchronized void setHeader(String json) {
        sHeaders = json;
    }
}
