/*
 * Person-picker response: each RowsBean department carries its users and a check flag, and each
 * UserListBean user has its own check flag. Only these two nested types implement Serializable, so
 * rows or users can be passed as extras, while the outer response and DataBean cannot.
 */
package com.telsaro.education.view.model;

import java.io.Serializable;
import java.util.List;

/**
 * Departments with their users (meetingdeptContacts/getDeptAndDeptUsers), for the person picker.
 * The rows travel between screens as a Serializable extra with their check flags.
 */
public class DeptAndDeptUser {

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
         * No serialVersionUID is declared, so one is computed from the class shape; adding or
         * removing a field changes it.
         */
        public static class RowsBean implements Serializable {

            private String organizationName;
            /**
             * Starts false and is set only through setCheck; nothing here syncs it with the users'
             * flags.
             */
            private boolean check;
            /**
             * Serialized with the row, so the List implementation must be serializable too, as
             * ArrayList is.
             */
            private List<UserListBean> userList;

            public String getOrganizationName() {
                return organizationName;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public List<UserListBean> getUserList() {
                return userList;
            }

            public static class UserListBean implements Serializable {

                private String id;
                private String name;
                /** Set when the user is the department's meeting contact. */
                private String contactsName;
                private String telephone;
                private String mobile;
                /**
                 * A per-user selection flag, kept in the serialized form alongside the data.
                 */
                private boolean check;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getContactsName() {
                    return contactsName;
                }

                public String getTelephone() {
                    return telephone;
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
    }
}
