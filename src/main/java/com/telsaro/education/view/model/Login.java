/*
 * Reads the login answer as status, message and one user record. No field is set inside the class,
 * so each holds null until filled from outside and is only exposed through a getter.
 */
package com.telsaro.education.view.model;

/**
 * Answer of addUUID (the SMS-code login), read back from the ModRoot: data is the user with the
 * tokenKey issued for this session.
 */
public class Login {
    private String status;
    private String message;
    /**
     * Null when the answer has no user block, so test it before reading tokenKey or any other user
     * field.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String account;
        /**
         * Every field here is a String, so an absent one reads as null, not as an empty string.
         */
        private String tokenKey;
        private String name;
        private String mobile;
        private String deptName;
        private String headPortrait;
        private String lining;

        public String getId() {
            return id;
        }

        public String getAccount() {
            return account;
        }

        public String getTokenKey() {
            return tokenKey;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getLining() {
            return lining;
        }
    }
}
