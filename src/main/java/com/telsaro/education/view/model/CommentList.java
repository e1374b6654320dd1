/*
 * Read-only notice-detail response: a status and a DataBean with the notice's text, counters,
 * type, status, approval flag, images, the caller's feedback and a list of comments. The comment
 * list and the counters arrive as separate fields.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * One notice with its comments (noticeInfo/noticeInfoDetail).
 */
public class CommentList {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String publisher;
        private String createTime;
        private String content;
        /**
         * These ints default to 0 when the response omits them.
         */
        private int readNum;
        /**
         * Sent separately from commentList, so it need not equal commentList.size().
         */
        private int commentNum;
        private String noticeType;
        /**
         * Notice-level status, distinct from the response status in the outer class.
         */
        private String status;
        /** "true" when the caller is the approver of this notice. */
        private String isApprove;
        /**
         * A single String even if it names several images; any splitting happens outside this
         * class.
         */
        private String imgs;
        /** The caller's reply, null until given. */
        private FeedbackBean feedback;
        /**
         * Null until filled; there is no empty default.
         */
        private List<CommentListBean> commentList;

        public String getTitle() {
            return title;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public int getReadNum() {
            return readNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public String getStatus() {
            return status;
        }

        /**
         * A String compared as text, not a boolean.
         */
        public String getIsApprove() {
            return isApprove;
        }

        public String getImgs() {
            return imgs;
        }

        public FeedbackBean getFeedback() {
            return feedback;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        /**
         * A reply ("知悉", "收到", ...); only its presence is read.
         */
        public static class FeedbackBean {
        }

        /**
         * One comment: author name, headPortairt picture path, text and time, all plain Strings.
         */
        public static class CommentListBean {

            private String name;
            private String headPortairt;
            private String commentContent;
            /**
             * Kept as text; no date parsing here.
             */
            private String commentTime;

            public String getName() {
                return name;
            }

            public String getHeadPortairt() {
                return headPortairt;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public String getCommentTime() {
                return commentTime;
            }
        }
    }
}
