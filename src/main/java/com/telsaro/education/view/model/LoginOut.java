package com.telsaro.education.view.model;

/**
 * A plain {status, message} answer, read back from a ModRoot to check its status.
 */
public class LoginOut {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
