/*
 * Collects the fields of a repair request before it is sent: a caller creates an instance, calls
 * the setters for the fields its step uses, and hands the object on. There are no getters, so this
 * class never reads its own values back; they can only be read by whatever converts the object,
 * and any field never set stays null.
 */
package com.telsaro.education.view.model;

/**
 * Request body of updateRepairsInfo: a new order (no id), or the fields of one step of an order.
 */
public class RepairInfo {
    private String id;
    private String remarks;
    private String userName;
    private String userPhone;
    private String repairPicture;
    private String repairItem;
    private String repairType;
    /**
     * Floor and address each travel as both an id and a name; nothing here ties the pair together,
     * so set both from the same selection.
     */
    private String floorId;
    private String floorName;
    private String repairAddressId;
    private String repairAddressName;
    /**
     * A plain string; the class does not restrict which status values may be set.
     */
    private String repairStatus;
    /**
     * The same holds for the worker: id, name and phone have independent setters and are never
     * checked against each other.
     */
    private String workerId;
    private String workerName;
    private String workerPhone;
    private String finishPicture;
    private String evaluationLevel;
    private String evaluationContent;

    public void setId(String id) {
        this.id = id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setRepairPicture(String repairPicture) {
        this.repairPicture = repairPicture;
    }

    public void setRepairItem(String repairItem) {
        this.repairItem = repairItem;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setRepairAddressId(String repairAddressId) {
        this.repairAddressId = repairAddressId;
    }

    public void setRepairAddressName(String repairAddressName) {
        this.repairAddressName = repairAddressName;
    }

    public void setRepairStatus(String repairStatus) {
        this.repairStatus = repairStatus;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public void setWorkerPhone(String workerPhone) {
        this.workerPhone = workerPhone;
    }

    public void setFinishPicture(String finishPicture) {
        this.finishPicture = finishPicture;
    }

    public void setEvaluationLevel(String evaluationLevel) {
        this.evaluationLevel = evaluationLevel;
    }

    public void setEvaluationContent(String evaluationContent) {
        this.evaluationContent = evaluationContent;
    }
}
