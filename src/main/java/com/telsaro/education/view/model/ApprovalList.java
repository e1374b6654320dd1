/*
 * Read-only approval-list response: a status and a DataBean with a total count and RowsBean rows,
 * each naming a meeting by id, name and time, along with an organization, a room and a user name.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * 预约审批列表 (meeting/scheduledApprovalList).
 */
public class ApprovalList {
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
         * Held apart from rows, so nothing here ties it to rows.size(); as an int it stays 0 when
         * absent.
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
            /**
             * Kept as text; no date parsing happens here.
             */
            private String meetingTime;
            private String organizationName;
            private String roomName;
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

            public String getUserName() {
                return userName;
            }
        }
    }
}
