/*
 * Write-only request body: callers set the content, picture, floor, room and the pid/ppid links,
 * and any field never set stays null.
 */
package com.telsaro.education.view.model;

/**
 * Request body of addSnapshot: a new post, or a reply (pid = post, ppid = the reply answered).
 */
public class FreeShoot {
    private String content;
    /**
     * A single String; this class does no joining or splitting of paths.
     */
    private String pictureUrl;
    /**
     * floorId and floorName, like roomId and roomName, are set separately and not checked against
     * each other.
     */
    private String floorId;
    private String floorName;
    private String roomId;
    private String roomName;
    private String pid;
    private String ppid;

    public void setContent(String content) {
        this.content = content;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }
}
