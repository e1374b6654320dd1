/*
 * Read-only record of one address-book person: name, department name, position and mobile, all
 * Strings with no setters.
 */
package com.telsaro.education.view.model;

/**
 * One person of the address book (base/addressBooks "users", base/byname).
 */
public class DeptUser {

    private String name;
    private String deptName;
    private String position;
    private String mobile;

    public String getName() {
        return name;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getPosition() {
        return position;
    }

    public String getMobile() {
        return mobile;
    }
}
