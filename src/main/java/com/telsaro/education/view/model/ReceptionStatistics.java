package com.telsaro.education.view.model;

import java.util.List;

/**
 * Answer of receptionStatistics: per receiving department, the number of receptions (cishu) and
 * their total amount (zonghe) in the chosen date range.
 */
public class ReceptionStatistics {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String receptionDepartment;
        private int cishu;
        private double zonghe;

        public String getReceptionDepartment() {
            return receptionDepartment;
        }

        public int getCishu() {
            return cishu;
        }

        public double getZonghe() {
            return zonghe;
        }
    }
}
