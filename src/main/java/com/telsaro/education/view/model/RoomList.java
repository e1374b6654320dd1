/*
 * Holds the rooms offered for one day as decoded from the server: each row gives a room's id,
 * name, equipment text, capacity and its list of time slots. Only getters exist, so callers read
 * the data without changing it, and the lists stay null until filled.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * Rooms for a day with their open time slots (meetingRoom/getMeetingRoomListForSelect).
 */
public class RoomList {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String roomId;
            private String roomName;
            private String devices;
            /**
             * Capacity is an int, so an absent value reads as 0, not null.
             */
            private int peopleNum;
            /**
             * Slot times are strings; in the two-digit "HH:mm" form they order correctly as text,
             * e.g. "09:30" compares before "10:00".
             */
            private List<OpenTimeBean> openTime;

            public String getRoomId() {
                return roomId;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getDevices() {
                return devices;
            }

            public int getPeopleNum() {
                return peopleNum;
            }

            public List<OpenTimeBean> getOpenTime() {
                return openTime;
            }

            /**
             * One slot "HH:mm"-"HH:mm"; status "3" booked, "2" free.
             */
            public static class OpenTimeBean {
                private String startTime;
                private String endTime;
                private String status;

                public String getStartTime() {
                    return startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public String getStatus() {
                    return status;
                }
            }
        }
    }
}
