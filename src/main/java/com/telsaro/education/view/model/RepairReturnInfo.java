package com.telsaro.education.view.model;

/**
 * The envelope of updateRepairsInfo / orderReceiving, read back for its status and message.
 */
public class RepairReturnInfo {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
