package com.telsaro.education.view.model;

/**
 * The extras of a push notification: the business record it is about and the unread total.
 */
public class PushModel {
    private String businessId;
    private String total;

    public String getBusinessId() {
        return businessId;
    }

    public String getTotal() {
        return total;
    }
}
