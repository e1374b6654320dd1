/*
 * Holds the details a caller collects for one visitor; all fields start null and are filled
 * through setters.
 */
package com.telsaro.education.view.model;

/**
 * One invited visitor (or outside guest of a meeting): sent as JSON in visitorName / userOut.
 */
public class VisitorName {
    private String name;
    private String phone;
    private String number;
    private String plate;
    /**
     * Unlike the other fields it has a setter but no getter, so code can write it but cannot read
     * it back through this class.
     */
    private String visitorCompany;   //参会人员的工作单位

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setVisitorCompany(String visitorCompany) {
        this.visitorCompany = visitorCompany;
    }
}
