/*
 * Read-only list of scoring items, except for evaluation, which the screen writes back into each
 * row through setEvaluation.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * Answer of selectRepairProject: the items a repair is scored on; evaluation is the score given
 * on this screen (stars x 20).
 */
public class EvaluationInfo {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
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
            private String projectName;
            private String projectNumber;
            /**
             * Defaults to 0 before any stars are chosen; 3 stars store 60.
             */
            private int evaluation;

            public String getId() {
                return id;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getProjectNumber() {
                return projectNumber;
            }

            public int getEvaluation() {
                return evaluation;
            }

            /**
             * Stores the value unchecked; no range is enforced here, so anything outside 0..100
             * passes through.
             */
            public void setEvaluation(int evaluation) {
                this.evaluation = evaluation;
            }
        }
    }
}
