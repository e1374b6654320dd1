package com.telsaro.education.view.model;

/**
 * Request body of addOrEditMeetingAttend: the meeting and its attendees as a JSON array text.
 */
public class MeetingAttend {
    private String meetingId;
    private String userIds;

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }
}
