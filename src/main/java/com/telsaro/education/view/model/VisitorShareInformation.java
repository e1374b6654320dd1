/*
 * Holds the server's answer listing visitor passes: a status, a message, and one entry per pass
 * with its code text, visitor details, visit window and reminder. Apart from state and isdelte,
 * every field is read-only through getters.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * The visitor passes of one invitation (answer of updatevisitorByVisitorInformation and
 * selectvisitorByidByVisitorInformationand); state "3" is a voided code.
 */
public class VisitorShareInformation {
    private String status;
    private String message;
    /**
     * A flat list rather than a page: there is no total, and it is null until filled.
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

    public static class DataBean {
        private String id;
        private String qcode;
        private String plate;
        /**
         * Has a setter, so a caller can change a pass's state locally, for example to mark it
         * voided, without a new answer from the server.
         */
        private String state;
        private String visitorName;
        private String visitorMobile;
        private String visitorNumber;
        private String visitorAddress;
        private String visitorTime;
        private String visitorEndTime;
        private String cozyReminder;
        /**
         * A primitive boolean, so it reads false until set; its setter lets the caller flag
         * entries on the client side.
         */
        private boolean isdelte;

        public String getId() {
            return id;
        }

        public String getQcode() {
            return qcode;
        }

        public String getPlate() {
            return plate;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public String getVisitorMobile() {
            return visitorMobile;
        }

        public String getVisitorNumber() {
            return visitorNumber;
        }

        public String getVisitorAddress() {
            return visitorAddress;
        }

        public String getVisitorTime() {
            return visitorTime;
        }

        public String getVisitorEndTime() {
            return visitorEndTime;
        }

        public String getCozyReminder() {
            return cozyReminder;
        }

        public boolean isIsdelte() {
            return isdelte;
        }

        public void setIsdelte(boolean isdelte) {
            this.isdelte = isdelte;
        }
    }
}
