/*
 * Read-only holder for auto-login credentials and the XPath locators of the user-name field,
 * password field and submit button; no constructor or setter assigns the fields.
 */
package com.dravevo.core.model;

/**
 * 自动登录配置：用户名、密码及页面中输入框和提交按钮的 XPath
 */
public class AutoLoginModel {
    private String userName;
    private String password;
    private String userNameXPath;
    private String passwordXPath;
    private String submitBtnXPath;

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getUserNameXPath() {
        return userNameXPath;
    }

    public String getPasswordXPath() {
        return passwordXPath;
    }

    public String getSubmitBtnXPath() {
        return submitBtnXPath;
    }
}
