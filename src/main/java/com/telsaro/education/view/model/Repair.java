/*
 * Holds a page of repair orders decoded from the server's answer: a status, and a data block whose
 * rows each describe one order from report to rating. The classes have getters only and never
 * assign their fields, so every value stays null or zero until something fills the fields
 * directly, and callers only read them. Each order row carries its own list of scored evaluation
 * items in evalate.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * Answer of selectBySearchRepairsInfo: one page of repair orders (total, rows).
 */
public class Repair {
    /**
     * Kept as text and not interpreted here, so callers compare the raw string.
     */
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
         * Reported by the server next to the rows and not derived from them, so nothing here makes
         * it equal rows.size().
         */
        private int total;
        /**
         * Has no initializer, so it is null until filled; check it before iterating.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One repair order; every attribute, including times, status and the rating level, is a
         * plain string with no parsing or validation here.
         */
        public static class RowsBean {
            private String id;
            private String serialNumber;
            private String userName;
            private String userPhone;
            private String repairType;
            private String repairItem;
            private String repairStatus;
            private String repairTime;
            private String remarks;
            /**
             * The picture at reporting and the one at completion are separate strings, read
             * independently of each other.
             */
            private String repairPicture;
            private String finishPicture;
            private String floorName;
            private String repairAddressName;
            private String workerName;
            private String workerPhone;
            private String fileUrl;
            private String evaluationLevel;
            private String evaluationContent;
            /**
             * Per-item scores of the rating; like rows it starts null, and evaluationLevel above
             * is a separate value, not computed from these.
             */
            private List<EvalateBean> evalate;

            public String getId() {
                return id;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public String getRepairType() {
                return repairType;
            }

            public String getRepairItem() {
                return repairItem;
            }

            public String getRepairStatus() {
                return repairStatus;
            }

            public String getRepairTime() {
                return repairTime;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getRepairPicture() {
                return repairPicture;
            }

            public String getFinishPicture() {
                return finishPicture;
            }

            public String getFloorName() {
                return floorName;
            }

            public String getRepairAddressName() {
                return repairAddressName;
            }

            public String getWorkerName() {
                return workerName;
            }

            public String getWorkerPhone() {
                return workerPhone;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getEvaluationLevel() {
                return evaluationLevel;
            }

            public String getEvaluationContent() {
                return evaluationContent;
            }

            public List<EvalateBean> getEvalate() {
                return evalate;
            }

            public static class EvalateBean {
                private String projectName;
                /**
                 * A score kept as text, so summing or averaging items needs parsing first.
                 */
                private String projectScore;

                public String getProjectName() {
                    return projectName;
                }

                public String getProjectScore() {
                    return projectScore;
                }
            }
        }
    }
}
