/*
 * Read-only snapshot-feed response: a status and a DataBean with a total count and RowsBean posts.
 * Each post carries its author, head image, text, time, picture, floor and room, like state and
 * count, ssumCount and a list of RevertSnapshotBean replies that point back by pid.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * Answer of selectSnapshot: snapshot posts with their likes and replies.
 */
public class FreeShootRecord {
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
         * Kept apart from rows, so it need not equal rows.size(); 0 when absent.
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
            private String id;
            private String author;
            private String headImg;
            private String content;
            private String createTime;
            private String pictureUrl;
            private String floorName;
            private String roomName;
            /**
             * A String, so a like check is a text comparison rather than a boolean test.
             */
            private String isLike;
            /**
             * Also a String, so showing the count after a new like needs parsing: "4" parsed, plus
             * one, gives 5.
             */
            private String likeNumber;
            /**
             * An int, 0 when absent; its relation to the size of revertSnapshot is not fixed here.
             */
            private int ssumCount;
            private List<RevertSnapshotBean> revertSnapshot;

            public String getId() {
                return id;
            }

            public String getAuthor() {
                return author;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getFloorName() {
                return floorName;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getIsLike() {
                return isLike;
            }

            public String getLikeNumber() {
                return likeNumber;
            }

            public int getSsumCount() {
                return ssumCount;
            }

            public List<RevertSnapshotBean> getRevertSnapshot() {
                return revertSnapshot;
            }

            /**
             * A reply; its content is URL-encoded as it was sent.
             */
            public static class RevertSnapshotBean {
                private String id;
                /**
                 * Points at what the reply answers; nothing here checks that it matches the
                 * enclosing post.
                 */
                private String pid;
                private String author;
                /**
                 * Showing this text needs the matching URL decode, since the raw field would
                 * display the escape sequences.
                 */
                private String content;

                public String getId() {
                    return id;
                }

                public String getPid() {
                    return pid;
                }

                public String getAuthor() {
                    return author;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
