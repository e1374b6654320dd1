package com.telsaro.baselib.model;

/**
 * The token pair answered by the token refresh (SlsTokenInterceptor).
 */
public class TokenInfo {
    private String token;
    private String refreshToken;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
