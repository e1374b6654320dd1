package com.telsaro.education.view.util;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES and MD5 for the backend. createToken builds the "token" header of the /api/v2 calls:
 * the user id, a dot, and the user id with the time sealed with the session's tokenKey, so the
 * server that issued the tokenKey can check who is calling.
 */
public class AesUtil {

    public static String createToken(Context context, String userId, String tokenKey) {
        try {
            return userId + "." + aesEncrypt(userId + "," + System.currentTimeMillis(), tokenKey);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * AES/ECB/PKCS5Padding with the MD5 of the key as the 128-bit key; Base64 without line breaks.
     */
    public static String aesEncrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(md5(key), "AES"));
        return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String getMD5(String content) {
        StringBuilder sb = new StringBuilder();
        for (byte b : md5(content)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static byte[] md5(String content) {
        try {
            return MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
