/*
 * Reads a page of meetings: a total count plus the rows of this page, each a set of display
 * strings. No field is set here, so each stays null or 0 until filled from outside.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * 会议记录 (meeting/meetingRecord).
 */
public class MeetingRecord {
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
         * total is an int kept apart from rows, so the two are not tied together here. It reads as
         * 0 when absent.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * A row has no meeting id, so it can be shown but gives no key to open that meeting's
         * details.
         */
        public static class RowsBean {
            private String meetingName;
            private String meetingTime;
            private String organizationName;
            private String roomName;
            private String state;   //0 已取消 1 未进行 2 进行中 3 已结束
            private String userName;

            public String getMeetingName() {
                return meetingName;
            }

            public String getMeetingTime() {
                return meetingTime;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getState() {
                return state;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
