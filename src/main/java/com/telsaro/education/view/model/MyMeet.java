/*
 * Reads a page of the user's meetings: a total plus one row of display strings per meeting.
 * Nothing in the class sets a field, so each stays null or 0 until filled from outside.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * 我的会议 (meeting/myMeeting): zt 0 参与, 1 发起, 2 草稿.
 */
public class MyMeet {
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
         * total is kept apart from rows and reads as 0 when absent.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            /**
             * Unlike MeetingRecord's rows, each row here carries meetingId, which ties it to that
             * meeting's details.
             */
            private String meetingId;
            private String meetingName;
            private String meetingTime;
            private String organizationName;
            private String roomName;
            private String state;   //0 已取消 1 未进行 2 进行中 3 已结束 4 已驳回
            private String userName;

            public String getMeetingId() {
                return meetingId;
            }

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
