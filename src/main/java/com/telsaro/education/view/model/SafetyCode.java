package com.telsaro.education.view.model;

/**
 * One two-factor account taken from an otpauth URL: issuer, account name (remark) and the Base32
 * secret. Kept as a JSON list in the prefs under 2FA_CODE.
 */
public class SafetyCode {
    private String issuer;
    private String remark;
    private String secret;

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
