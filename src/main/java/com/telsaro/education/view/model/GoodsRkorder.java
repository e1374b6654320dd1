/*
 * Mutable stock-in line: every field is a String with a plain getter and setter, so a screen can
 * build the line field by field, and the same object can be shown in a list and serialized.
 */
package com.telsaro.education.view.model;

/**
 * One line of a stock-in order (物品入库): sent as JSON in insertByGoodsRkorder and shown in the
 * intake list. number and unitPrice are kept as typed.
 */
public class GoodsRkorder {
    private String goodsId;
    private String goodsName;
    /**
     * Spelled barcode, while GoodInfo.RowsBean uses barCode, so a name-based JSON mapping writes
     * and reads different keys for the same value.
     */
    private String barcode;
    private String brand;
    private String specifications;
    private String unit;
    /**
     * No arithmetic happens here; a line total needs both values parsed, so "3" and "2.5" give
     * 7.5, and text that is not a number makes Double.parseDouble throw NumberFormatException.
     */
    private String unitPrice;
    private String number;
    /**
     * Stored as given; no splitting or URL building happens here.
     */
    private String imageUrl;
    private String sortName;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }
}
