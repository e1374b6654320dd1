/*
 * Read-only version-list response: a status plus DataBean entries giving each version's number,
 * download URL, androidConcent text, isForce flag and title.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * Answer of selectAllUpdate: the published app versions, the current one first.
 */
public class AppUpdate {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Text only, so ordering versions needs parsing outside this class.
         */
        private String androidVersion;
        private String androidDownloadUrl;
        private String androidConcent;
        /**
         * A String, not a boolean, so any check on it is a text comparison.
         */
        private String isForce;
        private String title;

        public String getAndroidVersion() {
            return androidVersion;
        }

        public String getAndroidDownloadUrl() {
            return androidDownloadUrl;
        }

        public String getAndroidConcent() {
            return androidConcent;
        }

        public String getIsForce() {
            return isForce;
        }

        public String getTitle() {
            return title;
        }
    }
}
