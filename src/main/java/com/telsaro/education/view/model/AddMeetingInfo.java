/*
 * Mutable bean for adding a meeting, with one private field per value and a plain getter and
 * setter for each, so values pass in and out exactly as set with no checks or conversion. Every
 * field but remindTime is a String, so unset fields read as null while remindTime reads as 0.
 */
package com.telsaro.education.view.model;

public class AddMeetingInfo {

    private String messageDelay;
    private String startTime;
    private String endTime;
    /**
     * All user ids travel in a single String; splitting or joining them is left to the caller.
     */
    private String userIds;
    private String attach;
    private String devices;
    private String devicesRe;
    /**
     * isleave and issign hold text rather than booleans, so no particular value is enforced and
     * callers must agree on what they store.
     */
    private String isleave;
    private String issign;
    /**
     * leaveTime, like startTime and endTime, stays an unparsed String; no ordering between these
     * times is checked.
     */
    private String leaveTime;
    /**
     * The only primitive field: it reads 0 until setRemindTime is called and cannot express an
     * unset value as null.
     */
    private int remindTime;
    private String meetingContent;
    private String meetingId;
    private String meetingName;
    private String opinion;
    private String record;
    private String roomId;

    private String userOut;

    /**
     * status is free text; no method here restricts its values or links it to the other fields.
     */
    private String status;

    public String getMessageDelay() {
        return messageDelay;
    }

    public void setMessageDelay(String messageDelay) {
        this.messageDelay = messageDelay;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public String getDevices() {
        return devices;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }

    public String getDevicesRe() {
        return devicesRe;
    }

    public void setDevicesRe(String devicesRe) {
        this.devicesRe = devicesRe;
    }

    public String getIsleave() {
        return isleave;
    }

    public void setIsleave(String isleave) {
        this.isleave = isleave;
    }

    public String getIssign() {
        return issign;
    }

    public void setIssign(String issign) {
        this.issign = issign;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setRemindTime(int remindTime) {
        this.remindTime = remindTime;
    }

    public String getMeetingContent() {
        return meetingContent;
    }

    public void setMeetingContent(String meetingContent) {
        this.meetingContent = meetingContent;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getRemindTime() {
        return remindTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserOut () {
        return userOut;
    }

    public void setUserOut (String userOut) {
        this.userOut = userOut;
    }
}
