/*
 * Reads one room's settings back from the server under the same field names MeetingRoom sends,
 * with getters only. Nothing sets a field inside the class.
 */
package com.telsaro.education.view.model;

/**
 * 会议室详情 (meetingRoom/getMeetingRoomDetail).
 */
public class MeetingRoomDetail {
    private String status;
    /**
     * Null when the answer has no data, so check it before reading room fields.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String roomId;
        private String roomName;
        /**
         * floor, xh and peopleNum read as 0 when absent.
         */
        private int floor;
        private int xh;
        private int peopleNum;
        private String userId;      //部分可见的人员 json [{id,name}]
        /**
         * openWeek, ranges, devices and openTime stay raw strings, so splitting them on commas is
         * left to callers.
         */
        private String openWeek;
        private String ranges;
        private String devices;
        private String openTime;

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getFloor() {
            return floor;
        }

        public int getXh() {
            return xh;
        }

        public int getPeopleNum() {
            return peopleNum;
        }

        public String getUserId() {
            return userId;
        }

        public String getOpenWeek() {
            return openWeek;
        }

        public String getRanges() {
            return ranges;
        }

        public String getDevices() {
            return devices;
        }

        public String getOpenTime() {
            return openTime;
        }
    }
}
