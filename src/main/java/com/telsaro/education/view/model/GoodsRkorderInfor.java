/*
 * Holds the fields of one goods item as text. They are set one by one through setters, and the
 * class never reads them back, so it only carries values out to whatever serializes it.
 */
package com.telsaro.education.view.model;

/**
 * Request body of ReqApi.updateSelectivegByGoodsInfo: a goods item to add, or to change when id is
 * set.
 */
public class GoodsRkorderInfor {
    /**
     * Fields left unset stay null. Nothing here checks or trims a value, so empty strings pass
     * through as given.
     */
    private String id;
    private String barCode;
    private String name;
    private String brand;
    private String specifications;
    private String unit;
    private String sortId;
    /**
     * price and minimumStock are kept as strings, so no number format or range is checked here. A
     * value such as "12.50" goes out exactly as it was set.
     */
    private String price;
    private String imageUrl;
    private String remarks;
    private String minimumStock;

    public void setId(String id) {
        this.id = id;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setMinimumStock(String minimumStock) {
        this.minimumStock = minimumStock;
    }
}
