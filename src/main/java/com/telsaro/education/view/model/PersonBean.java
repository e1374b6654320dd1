package com.telsaro.education.view.model;

/**
 * One chosen person {id, name}; a list of them goes to the server as the userIds JSON text
 * (name carries the "1"/"0" contact flag there).
 */
public class PersonBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
