/*
 * Read-only goods lookup response: a status, a message and a DataBean whose rows are
 * GoodInfo.RowsBean items. RowsBean sits at the top level of GoodInfo rather than inside DataBean,
 * so code names it GoodInfo.RowsBean.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * Answer of findAllByGoodsInfo: the goods matching a barcode or an id, as {total, rows}.
 */
public class GoodInfo {
    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Only rows is mapped; a total in the response has no field here and is not kept.
     */
    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }
    }

    /**
     * One goods item. imageUrl holds comma-separated, possibly relative, paths.
     */
    public static class RowsBean {
        private String id;
        /**
         * Spelled barCode here, while GoodsRkorder uses barcode.
         */
        private String barCode;
        private String name;
        private String brand;
        private String specifications;
        private String unit;
        private String sortId;
        private String sortName;
        /**
         * A double, so decimal prices may show binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double price;
        /**
         * Split on commas before use: "a.png,b/c.png" gives two paths, and relative ones need a
         * base URL prepended.
         */
        private String imageUrl;
        private String remarks;
        /**
         * A String, unlike price, so comparing it with a count needs parsing.
         */
        private String minimumStock;

        public String getId() {
            return id;
        }

        public String getBarCode() {
            return barCode;
        }

        public String getName() {
            return name;
        }

        public String getBrand() {
            return brand;
        }

        public String getSpecifications() {
            return specifications;
        }

        public String getUnit() {
            return unit;
        }

        public String getSortId() {
            return sortId;
        }

        public String getSortName() {
            return sortName;
        }

        public double getPrice() {
            return price;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getMinimumStock() {
            return minimumStock;
        }
    }
}
