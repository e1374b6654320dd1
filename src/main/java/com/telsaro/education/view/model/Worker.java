/*
 * Holds the workers the server returns for one item: a status plus rows with each worker's id,
 * name and phone, read only through getters.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * Answer of demandByWorkerController: the workers of one repair or service item.
 */
public class Worker {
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
            /**
             * Kept as a string, the same type as the workerId a RepairInfo carries.
             */
            private String id;
            private String name;
            private String phone;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
