/*
 * Reads a two-level list in which each row is a top-level entry with author, text, time and type,
 * and holds its own list of replies. Everything is read through getters, and nothing is set inside
 * the class, so fields stay null until filled from outside. A reader walks data, then rows, then
 * each row's commentList.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * 会议互动: comments (type "1") and leave requests (type "2") with their replies
 * (meetingComment/getMeetingCommentList).
 */
public class MeetingCommentList {
    private String status;
    private String message;
    /**
     * Null when the answer has no data, so data and rows each need a null check.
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
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String id;
            private String meetingId;
            private String name;
            private String headPortrait;
            private String commentContent;
            /**
             * commentTime stays the text as sent, because no date parsing happens here.
             */
            private String commentTime;
            /**
             * Kept as a string, so compare it with "1" or "2" using equals, not as a number.
             */
            private String type;
            /**
             * May be null or empty when a row has no replies. A row's replies live here, not in a
             * separate top-level list.
             */
            private List<CommentListBean> commentList;

            public String getId() {
                return id;
            }

            public String getMeetingId() {
                return meetingId;
            }

            public String getName() {
                return name;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public String getCommentTime() {
                return commentTime;
            }

            public String getType() {
                return type;
            }

            public List<CommentListBean> getCommentList() {
                return commentList;
            }

            /**
             * A reply; uId is the comment it belongs to.
             */
            public static class CommentListBean {
                private String meetingId;
                private String uId;
                private String name;
                private String commentContent;

                public String getMeetingId() {
                    return meetingId;
                }

                public String getUId() {
                    return uId;
                }

                public String getName() {
                    return name;
                }

                public String getCommentContent() {
                    return commentContent;
                }
            }
        }
    }
}
