/*
 * Holds a response of status, error code, message and a list of DataBean visitor records. Each
 * DataBean is a flat record of one visit: visitor name, mobile, address, plate, times and remarks,
 * the visited person and department, codes, counters and the last update. All members are plain
 * getters and setters, so values are stored and returned unchanged and nothing here validates or
 * derives them. Unset numbers read 0 and unset strings null.
 */
package com.telsaro.education.view.model;

import java.util.List;

public class VehicleTraffic {

    private String status;
    private int errorCode;
    private String message;
    /**
     * Null until setData is called, so code iterating it must handle that case.
     */
    private List<DataBean> data;

    public String getStatus () {
        return status;
    }

    public void setStatus (String status) {
        this.status = status;
    }

    public int getErrorCode () {
        return errorCode;
    }

    public void setErrorCode (int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage () {
        return message;
    }

    public void setMessage (String message) {
        this.message = message;
    }

    public List<DataBean> getData () {
        return data;
    }

    /**
     * Stores the given list reference, not a copy, so the caller and this object share one list.
     */
    public void setData (List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so records can be built on their own; instances of it are what fill the outer
     * data list.
     */
    public static class DataBean {

        /**
         * leaveNumber and practicalVisit are ints, so an absent value cannot be told apart from 0.
         */
        private int leaveNumber;
        private String codeId;
        /**
         * codeId and qcode are separate text fields; nothing here ties one to the other.
         */
        private String qcode;
        private String visitorEndTime;
        private String state;

        private int practicalVisit;

        private String cozyReminder;

        private String groupId;      //部门id
        private String inviterName;  //被访人name
        private String inviterId;   // 被访人id
        private String id;  //访客id
        /**
         * A long rather than a String, unlike the visitor times; this class does not fix its unit.
         */
        private long updateTime;
        private String updateUser;
        private String visitorName;
        private String visitorMobile;
        private String visitorAddress;
        /**
         * visitorTime and visitorEndTime are kept as text; there is no parsing and no check that
         * the end follows the start.
         */
        private String visitorTime;

        private String plate;
        private String visitorRemarks;
        /**
         * Held as given; no method in this record reads or uses it.
         */
        private String linglingId;

        /**
         * Kept as a String while leaveNumber and practicalVisit are ints; no conversion happens
         * between them.
         */
        private String visitorNumber;

        public int getLeaveNumber () {
            return leaveNumber;
        }

        public void setLeaveNumber (int leaveNumber) {
            this.leaveNumber = leaveNumber;
        }

        public String getVisitorEndTime () {
            return visitorEndTime;
        }

        public void setVisitorEndTime (String visitorEndTime) {
            this.visitorEndTime = visitorEndTime;
        }

        public String getGroupId () {
            return groupId;
        }

        public void setGroupId (String groupId) {
            this.groupId = groupId;
        }

        public String getVisitorMobile () {
            return visitorMobile;
        }

        public void setVisitorMobile (String visitorMobile) {
            this.visitorMobile = visitorMobile;
        }

        public String getUpdateUser () {
            return updateUser;
        }

        public void setUpdateUser (String updateUser) {
            this.updateUser = updateUser;
        }

        public long getUpdateTime () {
            return updateTime;
        }

        public void setUpdateTime (long updateTime) {
            this.updateTime = updateTime;
        }

        public String getPlate () {
            return plate;
        }

        public void setPlate (String plate) {
            this.plate = plate;
        }

        public String getInviterName () {
            return inviterName;
        }

        public void setInviterName (String inviterName) {
            this.inviterName = inviterName;
        }

        public String getVisitorNumber () {
            return visitorNumber;
        }

        public void setVisitorNumber (String visitorNumber) {
            this.visitorNumber = visitorNumber;
        }

        public String getLinglingId () {
            return linglingId;
        }

        public void setLinglingId (String linglingId) {
            this.linglingId = linglingId;
        }

        public String getVisitorName () {
            return visitorName;
        }

        public void setVisitorName (String visitorName) {
            this.visitorName = visitorName;
        }

        public String getCodeId () {
            return codeId;
        }

        public void setCodeId (String codeId) {
            this.codeId = codeId;
        }

        public int getPracticalVisit () {
            return practicalVisit;
        }

        public void setPracticalVisit (int practicalVisit) {
            this.practicalVisit = practicalVisit;
        }

        public String getVisitorTime () {
            return visitorTime;
        }

        public void setVisitorTime (String visitorTime) {
            this.visitorTime = visitorTime;
        }

        public String getInviterId () {
            return inviterId;
        }

        public void setInviterId (String inviterId) {
            this.inviterId = inviterId;
        }

        public String getVisitorRemarks () {
            return visitorRemarks;
        }

        public void setVisitorRemarks (String visitorRemarks) {
            this.visitorRemarks = visitorRemarks;
        }

        public String getCozyReminder () {
            return cozyReminder;
        }

        public void setCozyReminder (String cozyReminder) {
            this.cozyReminder = cozyReminder;
        }

        public String getQcode () {
            return qcode;
        }

        public void setQcode (String qcode) {
            this.qcode = qcode;
        }

        public String getVisitorAddress () {
            return visitorAddress;
        }

        public void setVisitorAddress (String visitorAddress) {
            this.visitorAddress = visitorAddress;
        }

        public String getId () {
            return id;
        }

        public void setId (String id) {
            this.id = id;
        }

        public String getState () {
            return state;
        }

        /**
         * state is free text; no transition rules are enforced, so any value may replace any
         * other.
         */
        public void setState (String state) {
            this.state = state;
        }
    }
}
