/*
 * Read-only contact list: a status and a DataBean of rows, each pairing a department with the user
 * chosen as its meeting contact, plus a name, organization and telephone.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * 处室联系人: each department with its meeting contact (meetingdeptContacts/getDeptAndContacts).
 */
public class DeptAndContacts {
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

        /**
         * Rows are independent; nothing here checks that a department appears only once.
         */
        public static class RowsBean {
            private String id;      //部门id
            private String userId;  //联系人id
            private String name;
            private String organizationName;
            /**
             * Telephone as text, so leading zeros and symbols are kept intact.
             */
            private String telephone;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getName() {
                return name;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public String getTelephone() {
                return telephone;
            }
        }
    }
}
