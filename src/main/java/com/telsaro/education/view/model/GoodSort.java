/*
 * Read-only category-list response: a status and a DataBean whose rows give each category's id and
 * name.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * Answer of findAllByGoodsSort: the goods categories.
 */
public class GoodSort {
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
