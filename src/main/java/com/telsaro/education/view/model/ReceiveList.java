/*
 * Reads a notice's receivers as two lists with counts: unread people with name and department, and
 * read people who also carry a read time. Fields start as null or 0 and are only read through
 * getters.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * The receivers of a notice, split into unread and read (noticeInfo/getNoticeReceiveUsers).
 */
public class ReceiveList {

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
         * The counts are separate ints that read as 0 when absent, and nothing here checks them
         * against the list sizes.
         */
        private int unReadNum;
        private int readNum;
        /**
         * Either list may be null when its key is absent.
         */
        private List<UnReadBean> unRead;
        private List<ReadBean> read;

        public int getUnReadNum() {
            return unReadNum;
        }

        public int getReadNum() {
            return readNum;
        }

        public List<UnReadBean> getUnRead() {
            return unRead;
        }

        public List<ReadBean> getRead() {
            return read;
        }

        public static class UnReadBean {

            private String name;
            private String deptName;

            public String getName() {
                return name;
            }

            public String getDeptName() {
                return deptName;
            }
        }

        /**
         * ReadBean adds readTime to UnReadBean's fields, but the two types share no base class, so
         * code must handle them separately.
         */
        public static class ReadBean {

            private String name;
            private String deptName;
            private String readTime;

            public String getName() {
                return name;
            }

            public String getDeptName() {
                return deptName;
            }

            public String getReadTime() {
                return readTime;
            }
        }
    }
}
