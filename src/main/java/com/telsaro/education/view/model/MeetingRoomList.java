/*
 * Reads the list of rooms, each a short summary with id, name, floor, capacity and devices. Values
 * are only read through getters.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * 会议室列表 (meetingRoom/getMeetingRoomList).
 */
public class MeetingRoomList {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when absent, so check it before iterating.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * A row holds fewer fields than MeetingRoomDetail, and roomId is the only field linking it
         * to that detail.
         */
        public static class RowsBean {
            private String roomId;
            private String roomName;
            private int floor;
            private int peopleNum;
            private String devices;

            public String getRoomId() {
                return roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public int getFloor() {
                return floor;
            }

            public int getPeopleNum() {
                return peopleNum;
            }

            public String getDevices() {
                return devices;
            }
        }
    }
}
