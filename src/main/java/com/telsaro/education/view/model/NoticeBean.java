/*
 * Reads a page of notices as a status, then data holding a total and a list of rows. Fields are
 * only read through getters and start as null or 0.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * A page of notices (noticeInfo/findNoticeInfoList, findNoticeInfoApproveList).
 */
public class NoticeBean {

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
         * total is not tied to rows.size() here, and it reads as 0 when absent.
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
         * One notice. status: "0" waiting for approval, "1" approved, "3" rejected.
         */
        public static class RowsBean {

            private String id;
            private String title;
            private String publisher;
            private String createTime;
            /**
             * imgs is one string, not a list, so any splitting into image paths happens in the
             * caller.
             */
            private String imgs;
            /**
             * readNum and commentNum are ints, so they read as 0 when absent.
             */
            private int readNum;
            private int commentNum;
            /**
             * The row status is a string code separate from the outer status, so compare it with
             * equals, for example "3".
             */
            private String status;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPublisher() {
                return publisher;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getImgs() {
                return imgs;
            }

            public int getReadNum() {
                return readNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
