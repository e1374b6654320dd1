package com.telsaro.education.view.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES for the mbjy page's info parameter: DES/ECB/PKCS5Padding with the key agreed with that page,
 * Base64 without line breaks.
 */
public class DesUtil {
    private static final String KEY = "YOUR_DES_KEY";

    public static String encrypt(String data) throws Exception {
        DESKeySpec spec = new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(spec));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
