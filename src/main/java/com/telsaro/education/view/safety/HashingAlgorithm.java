package com.telsaro.education.view.safety;

/**
 * The HMAC that DefaultCodeGenerator signs the time step with, by its javax.crypto name.
 */
public enum HashingAlgorithm {
    SHA512("HmacSHA512");

    private final String hmacAlgorithm;

    HashingAlgorithm(String hmacAlgorithm) {
        this.hmacAlgorithm = hmacAlgorithm;
    }

    public String getHmacAlgorithm() {
        return hmacAlgorithm;
    }
}
