/*
 * Holds a page of meeting service entries from the server: a status, a total, and rows naming the
 * meeting, its time, organizing unit, room, requester and service state. Fields are read only
 * through getters and the list starts null.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * 会议服务列表 (meetingService/findServiceList, receiveMeetingServiceList).
 */
public class ServiceList {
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
         * Taken from the answer, not counted from rows.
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
            private String meetingId;
            private String meetingName;
            private String meetingTime;
            private String organizationName;
            private String roomName;
            private String userName;
            /**
             * The state is a string, so compare it with equals against "0", "1" or "2" rather than
             * as a number.
             */
            private String serviceState;   //0 未安排 1 已安排 2 已接单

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

            public String getUserName() {
                return userName;
            }

            public String getServiceState() {
                return serviceState;
            }
        }
    }
}
