package com.telsaro.education.view.safety;

import android.text.TextUtils;

import com.telsaro.education.view.model.SafetyCode;

import java.net.URLDecoder;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base32;

/**
 * 默认验证码生成器
 */

public class DefaultCodeGenerator implements CodeGenerator {
    private final HashingAlgorithm algorithm;
    private final int digits;

    public DefaultCodeGenerator() {
        this(HashingAlgorithm.SHA512, 6);
    }

    public DefaultCodeGenerator(HashingAlgorithm algorithm) {
        this(algorithm, 6);
    }

    /**
     * A null algorithm or fewer than one digit fails with an unchecked InvalidParameterException
     * before any field is set.
     */
    public DefaultCodeGenerator(HashingAlgorithm algorithm, int digits) {
        if (algorithm == null) {
            throw new InvalidParameterException("HashingAlgorithm must not be null.");
        }

        if (digits < 1) {
            throw new InvalidParameterException("Number of digits must be higher than 0.");
        }

        this.algorithm = algorithm;
        this.digits = digits;
    }

    @Override
    public String generate(String secret) throws CodeGenerationException {
        try {
            // Any exception from decoding, hashing or truncation is rethrown as
            // CodeGenerationException with the cause attached.
            byte[] hash = generateHash(secret, new Clock().getCurrentInterval());
            return getDigitsFromHash(hash);
        } catch (Exception ex) {
            throw new CodeGenerationException("Failed to generate code. See nested exception.", ex);
        }
    }

    @Override
    public SafetyCode parseUrl(String url) {
        String temp;

        if (url.length() > 7) {
            try {
                String[] splits = URLDecoder.decode(url, "utf-8").split("otpauth://totp/");
                temp = splits[1];
                if (temp != null) {
                    String accountname, secret, issuer;


                    // A colon after the first character keeps only the text after the first colon:
                    // "Org:alice?secret=ABC&issuer=Org" gives account "alice", issuer "Org" and
                    // secret "ABC".
                    if (temp.split("\\?")[0].contains(":") && temp.split("\\?")[0].indexOf(":") != 0) {
                        accountname = temp.split("\\?")[0].split(":")[1];
                    } else {
                        accountname = temp.split("\\?")[0];
                    }

                    String[] issuerSplits = temp.split("issuer=");
                    // An absent issuer becomes empty; a present one is cut at the next "&".
                    issuer = issuerSplits.length > 1 ? issuerSplits[1] : "";
                    if (issuer.contains("&")) {
                        issuer = issuer.split("&")[0];
                    }

                    // The secret is the value of the query parameter named "secret", wherever it
                    // appears. For "...?issuer=Org&secret=ABC" this gives "ABC".
                    secret = null;
                    for (String param : temp.split("\\?")[1].split("&")) {
                        if (param.startsWith("secret=")) {
                            secret = param.substring("secret=".length());
                            break;
                        }
                    }
                    // A missing or empty secret returns null.
                    if (!TextUtils.isEmpty(secret)) {
                        SafetyCode code = new SafetyCode();
                        code.setIssuer(issuer);
                        code.setRemark(accountname);
                        code.setSecret(secret);
                        return code;
                    }

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;

    }

    private byte[] generateHash(String Code, long interval) throws InvalidKeyException, NoSuchAlgorithmException {

        byte[] data = new byte[8];
        long value = interval;
        // Writes the low byte from index 7 down to 0, so interval 1 becomes seven zero bytes
        // followed by 0x01.
        for (int i = 8; i-- > 0; value >>>= 8) {
            data[i] = (byte) value;
        }
        Base32 codec = new Base32();
        byte[] decodedKey = codec.decode(Code);

        SecretKeySpec signKey = new SecretKeySpec(decodedKey, algorithm.getHmacAlgorithm());
        Mac mac = Mac.getInstance(algorithm.getHmacAlgorithm());
        mac.init(signKey);
        return mac.doFinal(data);
    }

    private String getDigitsFromHash(byte[] hash) {
        // The low four bits of the last byte give an offset of 0 to 15; reading four bytes from
        // there, big-endian, needs a hash of at least 19 bytes.
        int offset = hash[hash.length - 1] & 0x0F;

        long truncatedHash = 0;
        for (int i = 0; i < 4; ++i) {
            truncatedHash <<= 8;
            truncatedHash |= (hash[offset + i] & 0xFF);
        }

        // Clearing the sign bit keeps the value non-negative; 0x50EF7F19 is 1357872921, which with
        // six digits leaves 872921, and a remainder of 42 prints as 000042.
        truncatedHash &= 0x7FFFFFFF;

        double digit = (double) truncatedHash % Math.pow(10, digits);

        return String.format("%0" + digits + "d", (long) digit);
    }
}
