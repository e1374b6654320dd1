/*
 * Wraps a server answer as status, message and a data block of counters. Nothing in the class sets
 * a field, so all values arrive from outside and are only read through getters.
 */
package com.telsaro.education.view.model;

/**
 * Answer of findIsMessage: the unread message count and the pending-work counts.
 */
public class HomeNews {
    private String status;
    private String message;
    /**
     * Null when the answer carries no data block, so check it before calling getters on it.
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

    /**
     * Holds ten separate int counters. Each one is 0 when absent, so a missing counter and a real
     * zero read the same.
     */
    public static class DataBean {
        private int news;
        private int carNews;
        private int goodsNews;
        private int applyNews;
        private int myIsRepair;
        private int myIsFinishWork;
        private int notice;
        private int meeingApprove;
        private int meetingService;
        private int meetingServiceIT;

        public int getNews() {
            return news;
        }

        public int getCarNews() {
            return carNews;
        }

        public int getGoodsNews() {
            return goodsNews;
        }

        public int getApplyNews() {
            return applyNews;
        }

        public int getMyIsRepair() {
            return myIsRepair;
        }

        public int getMyIsFinishWork() {
            return myIsFinishWork;
        }

        public int getNotice() {
            return notice;
        }

        public int getMeeingApprove() {
            return meeingApprove;
        }

        public int getMeetingService() {
            return meetingService;
        }

        public int getMeetingServiceIT() {
            return meetingServiceIT;
        }
    }
}
