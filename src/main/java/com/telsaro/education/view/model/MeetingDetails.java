/*
 * Reads one meeting's full record: a status/message envelope around a data block of scalar
 * settings, attendee and service-worker lists, name lists and matching counts. No field is set in
 * the class, so each is null, 0 or false until filled from outside, and all are exposed only
 * through getters. Counts and name lists are separate fields, so nothing here keeps readNum equal
 * to readNames.size().
 */
package com.telsaro.education.view.model;

import java.io.Serializable;
import java.util.List;

/**
 * 会议详情 (meeting/meetingDetails). startTime/endTime are epoch milliseconds, meetingTime reads
 * "yyyy-MM-dd HH:mm-HH:mm"; status 1 草稿 2 待审批 3 已审批 4 已驳回, state 1 未开始 2 进行中 3 已结束.
 */
public class MeetingDetails {
    private String status;
    private String message;
    /**
     * Null when the answer has no data, so check it before reading any meeting field.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String meetingName;
        private String meetingContent;
        /**
         * Held as long because epoch milliseconds overflow int. A missing value reads as 0, which
         * is the epoch start, not "no time".
         */
        private long startTime;
        private long endTime;
        /**
         * Kept apart from startTime and endTime, and nothing here derives one from the other.
         */
        private String meetingTime;
        private String roomId;
        private String roomName;
        private String devices;
        private String re;
        private String attach;
        private String record;
        /**
         * The one int setting among the string flags, so it reads as 0 when absent.
         */
        private int remindTime;
        private String leaveTime;
        private String isSign;
        /**
         * This inner status is the meeting's own stage and is separate from the outer status of
         * the answer. Both are strings, so compare codes with equals, for example "3".
         */
        private String status;
        private String state;
        private String messageDelay;
        private String isPush;
        private String deptContacts;
        private String isqj;
        private String isqd;
        private String publisherName;
        private String organizationName;
        /**
         * An int, so it reads as 0 when absent.
         */
        private int totalNumber;
        private String tldNames;
        private String userOut;
        private String repairWorker;
        /**
         * Lists may be null when their key is absent. A getter returns the same list object, so a
         * change a caller makes to it is seen by later callers.
         */
        private List<MeetingUserListBean> meetingUserList;
        /**
         * propertyServices and deviceServices share ServicesBean, so both lists hold the same
         * name-and-tel shape.
         */
        private List<ServicesBean> propertyServices;
        private List<ServicesBean> deviceServices;
        /**
         * The four name lists pair with the four counts below but are filled independently of
         * them, so check a list for null before using its size.
         */
        private List<String> readNames;
        private List<String> unReadNames;
        private List<String> signNames;
        private List<String> leaveName;
        /**
         * The counts are ints and read 0 when absent. Nothing here sums them or checks them
         * against totalNumber.
         */
        private int readNum;
        private int unReadNum;
        private int signNum;
        private int leaveNum;

        public String getMeetingName() {
            return meetingName;
        }

        public String getMeetingContent() {
            return meetingContent;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getMeetingTime() {
            return meetingTime;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getDevices() {
            return devices;
        }

        public String getRe() {
            return re;
        }

        public String getAttach() {
            return attach;
        }

        public String getRecord() {
            return record;
        }

        public int getRemindTime() {
            return remindTime;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public String getIsSign() {
            return isSign;
        }

        public String getStatus() {
            return status;
        }

        public String getState() {
            return state;
        }

        public String getMessageDelay() {
            return messageDelay;
        }

        public String getIsPush() {
            return isPush;
        }

        public String getDeptContacts() {
            return deptContacts;
        }

        public String getIsqj() {
            return isqj;
        }

        public String getIsqd() {
            return isqd;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public String getTldNames() {
            return tldNames;
        }

        public String getUserOut() {
            return userOut;
        }

        public String getRepairWorker() {
            return repairWorker;
        }

        public List<MeetingUserListBean> getMeetingUserList() {
            return meetingUserList;
        }

        public List<ServicesBean> getPropertyServices() {
            return propertyServices;
        }

        public List<ServicesBean> getDeviceServices() {
            return deviceServices;
        }

        public List<String> getReadNames() {
            return readNames;
        }

        public List<String> getUnReadNames() {
            return unReadNames;
        }

        public List<String> getSignNames() {
            return signNames;
        }

        public List<String> getLeaveName() {
            return leaveName;
        }

        public int getReadNum() {
            return readNum;
        }

        public int getUnReadNum() {
            return unReadNum;
        }

        public int getSignNum() {
            return signNum;
        }

        public int getLeaveNum() {
            return leaveNum;
        }

        /**
         * An attendee; iscslxr "1" when the attendee is a department's meeting contact.
         */
        public static class MeetingUserListBean implements Serializable {
            /**
             * MeetingUserListBean implements Serializable, so an attendee can be written with Java
             * serialization. Both of its fields are Strings, which serialize as well.
             */
            private String userId;
            /**
             * A string flag, so test it with equals("1") rather than comparing it as a number.
             */
            private String iscslxr;

            public String getUserId() {
                return userId;
            }

            public String getIscslxr() {
                return iscslxr;
            }
        }

        /**
         * A service worker of the meeting.
         */
        public static class ServicesBean {
            /**
             * Unlike MeetingUserListBean, this class is not Serializable. Both of its fields are
             * read-only strings.
             */
            private String name;
            private String tel;

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
