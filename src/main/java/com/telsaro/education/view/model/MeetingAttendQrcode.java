/*
 * Carries a list of per-attendee code rows read from the server. Rows are read through getters,
 * and only state and isdelte also have setters, so those two can be changed on a row after it is
 * loaded.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * 门禁二维码 of a meeting's attendees (meeting/getMeetingAttendQrcode).
 */
public class MeetingAttendQrcode {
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
         * Null if the answer has no rows, so callers should check before iterating.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String id;
            private String qrcode;
            private String roomName;
            /**
             * A primitive long, so a missing value reads as 0, not null.
             */
            private long startTime;
            private String state;       //3 已作废
            private String userName;
            private String tel;
            private boolean isdelte;    //已分享

            public String getId() {
                return id;
            }

            public String getQrcode() {
                return qrcode;
            }

            public String getRoomName() {
                return roomName;
            }

            public long getStartTime() {
                return startTime;
            }

            public String getState() {
                return state;
            }

            /**
             * Lets a loaded row be marked in place, for example set to "3", without fetching the
             * list again.
             */
            public void setState(String state) {
                this.state = state;
            }

            public String getUserName() {
                return userName;
            }

            public String getTel() {
                return tel;
            }

            public boolean isIsdelte() {
                return isdelte;
            }

            /**
             * Changes only the row held in memory. false is the default when the key is absent.
             */
            public void setIsdelte(boolean isdelte) {
                this.isdelte = isdelte;
            }
        }
    }
}
