/*
 * Read-only response whose row type serves two lookups; in any row only the pair belonging to the
 * lookup made is filled and the other pair stays null, so a reader must pick the getters matching
 * its call.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * Answer of selectByrepairBuilding (buildings: id, name) and chaxunByrepairAddress (departments
 * to visit: deptId, deptName).
 */
public class Choiceaddress {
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
         * Null when the response had no rows list; there is no empty default.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String id;
            private String name;
            private String deptId;
            private String deptName;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDeptId() {
                return deptId;
            }

            public String getDeptName() {
                return deptName;
            }
        }
    }
}
