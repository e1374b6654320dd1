/*
 * Read-only view of the message-list response: a status and message for the call, and a list of
 * DataBean messages that carry their type, target record, state, read flag, text, update time and
 * path. Nothing here has a setter, so values come only from whatever fills the fields by
 * reflection.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * Answer of findUserAllNews: the user's messages, newest first.
 */
public class AllNews {
    private String status;
    private String message;
    /**
     * No initializer, so it stays null unless the response supplied a list.
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One message. messageType picks the business screen, businessId the record there, state the
     * record's state; status "0" means read.
     */
    public static class DataBean {
        private String id;
        private String messageType;
        private String businessId;
        private String state;
        /**
         * Per-message flag, separate from the outer response status.
         */
        private String status;
        private String messageContent;
        private String updateTime;
        private String path;

        public String getId() {
            return id;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getState() {
            return state;
        }

        public String getStatus() {
            return status;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getPath() {
            return path;
        }
    }
}
