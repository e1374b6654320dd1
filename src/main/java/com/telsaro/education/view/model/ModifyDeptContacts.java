/*
 * Reads only a status string, which is null if the answer lacks one.
 */
package com.telsaro.education.view.model;

/**
 * Answer of modifyDeptContacts.
 */
public class ModifyDeptContacts {
    private String status;

    public String getStatus() {
        return status;
    }
}
