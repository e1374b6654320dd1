package com.dravevo.core.net;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers the server's authentication challenge once with the stored user name and password.
 */
public class NTLMAuthenticator implements Authenticator {
    private String userName;
    private String password;

    public NTLMAuthenticator(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // A refused answer is not repeated.
        if (response.request().header("Authorization") != null) {
            return null;
        }
        return response.request().newBuilder()
                .header("Authorization", Credentials.basic(userName, password))
                .build();
    }
}
