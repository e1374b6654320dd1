/*
 * Read-only staff list with a mutable check flag: each DataBean gives a person's id, name and
 * mobile, and setCheck marks whether that person is selected.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * Staff of the user's department (base/selectstaffbyidByBaseStaff), for adding attendees.
 */
public class DeptPersonBean {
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
        private String mobile;
        /**
         * Defaults to false; several entries may be checked at once, since nothing here limits it.
         */
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
