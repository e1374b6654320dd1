/*
 * Serializable description of one download, filled by one of two constructors. The form-style
 * constructor takes a method and form data. The header-style constructor takes a content
 * disposition, a length and a user agent.
 */
package com.dravevo.core.model;

import java.io.Serializable;

/**
 * 下载信息：地址、方式、cookie、文件名、表单参数、UA
 */
public class XDownloadModel implements Serializable {
    private String url;
    /**
     * These defaults survive only in the second constructor; the first overwrites method and
     * formData with its arguments, even when they are null.
     */
    private String method = "GET";
    private String cookie;
    private String fileName;
    private String formData = "[]";
    private String contentDisposition;
    private long contentLength;
    private String userAgent;

    public XDownloadModel(String url, String method, String cookie, String fileName, String formData) {
        this.url = url;
        this.method = method;
        this.cookie = cookie;
        this.fileName = fileName;
        this.formData = formData;
    }

    /**
     * This constructor leaves method at GET and formData at [] from the field initializers, and
     * cookie and fileName are set as given.
     */
    public XDownloadModel(String url, String contentDisposition, String cookie, long contentLength, String fileName, String userAgent) {
        this.url = url;
        this.contentDisposition = contentDisposition;
        this.cookie = cookie;
        this.contentLength = contentLength;
        this.fileName = fileName;
        this.userAgent = userAgent;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public String getCookie() {
        return cookie;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFormData() {
        return formData;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Prints four lines: method and URL, file name, disposition, length. Strings never set print
     * as null, and an unset length prints as 0.
     */
    @Override
    public String toString() {
        return method + " " + url + "\n" + fileName + "\n" + contentDisposition + "\n" + contentLength;
    }
}
