/*
 * Write-mostly score item: callers fill it through setters, and only projectScore has a getter.
 */
package com.telsaro.education.view.model;

/**
 * One scored item of a repair evaluation, sent as JSON in updateRepairsEvaluate.
 */
public class Evaluation {
    private String projectId;
    private String projectName;
    private String projectNumber;
    /**
     * An int that defaults to 0 if never set; on the stars x 20 scale, 4 stars give 80 and 5 give
     * 100.
     */
    private int projectScore;
    private String repairId;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public int getProjectScore() {
        return projectScore;
    }

    public void setProjectScore(int projectScore) {
        this.projectScore = projectScore;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }
}
