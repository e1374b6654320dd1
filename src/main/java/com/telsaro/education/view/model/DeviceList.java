/*
 * Read-only device-list response: a status and a DataBean whose rows give each device's id and
 * name.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * 会议设备列表 (device/getDeviceList).
 */
public class DeviceList {
    private String status;
    /**
     * No initializer, so getData() is null if the response lacked a data object.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when absent; there is no empty default.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
