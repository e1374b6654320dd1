package com.telsaro.education.view.model;

/**
 * Answer of loginuser, the session check: only its status is read.
 */
public class LoginUser {
    private String status;

    public String getStatus() {
        return status;
    }
}
