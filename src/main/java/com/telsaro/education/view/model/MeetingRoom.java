/*
 * Collects a meeting room's settings through setters only, with no getters, so the values leave
 * the class only through whatever serializes it.
 */
package com.telsaro.education.view.model;

/**
 * Request body of addOrEditMeetingRoom. roomId empty = a new room.
 */
public class MeetingRoom {
    /**
     * Fields left unset stay null. Nothing here checks roomName or the text formats of openTime
     * and openWeek.
     */
    private String roomId;
    private String roomName;
    /**
     * floor, peopleNum and xh are primitive ints, so an unset one goes out as 0 rather than being
     * left out.
     */
    private int floor;
    private int peopleNum;
    private int xh;
    private String devices;      //设备,逗号分隔
    private String openTime;     //开放时间段 "HH:mm-HH:mm,…"
    private String openWeek;     //开放星期 "1,2,…7"
    private String ranges;       //1: 全部可见 2: 部分可见
    /**
     * Carried as one JSON string, not a list, so the caller builds that text before setting it.
     */
    private String userId;       //部分可见的人员 json

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setXh(int xh) {
        this.xh = xh;
    }

    public void setDevices(String devices) {
        this.devices = devices;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOpenWeek(String openWeek) {
        this.openWeek = openWeek;
    }

    public void setRanges(String ranges) {
        this.ranges = ranges;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
