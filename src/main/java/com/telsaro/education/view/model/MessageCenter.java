/*
 * Fills a message record through setters only, and no getter reads it back.
 */
package com.telsaro.education.view.model;

/**
 * Request body of updateOrAddMessage: the message to store, status "0" marks it read.
 */
public class MessageCenter {
    /**
     * All five fields are strings left null until set, so an unset id or status goes out as null
     * rather than as a default.
     */
    private String id;
    private String businessId;
    private String messageType;
    private String messageContent;
    private String status;

    public void setId(String id) {
        this.id = id;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
