/*
 * Read-only staff list for one department: a status and DataBean entries with id, name, telephone
 * and department, plus a check flag that the caller toggles to mark a choice.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * Staff of one department (base/selectstaffbyidByBaseStaff), for choosing its meeting contact.
 */
public class DeptPerson {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String telephone;
        /**
         * deptId and deptName repeat the department on every entry.
         */
        private String deptId;
        private String deptName;
        /**
         * Starts false and changes only through setCheck; nothing here limits it to a single
         * selected person.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
