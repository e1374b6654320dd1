package com.telsaro.education.view.model;

/**
 * Request body of ReqApi.createNoticeInfo: a new notice as AddNoticeActivity fills it.
 */
public class NoticeInfo {

    private String title;
    private String content;
    /** Comma-separated image paths returned by the upload, or "". */
    private String imgs;
    /** "1" asks the receivers for a reply, "0" not. */
    private String isReceive;
    /** "全部", or the JSON array of PersonBean the receiver picker returns. */
    private String userIds;
    private String noticeType;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setIsReceive(String isReceive) {
        this.isReceive = isReceive;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }
}
