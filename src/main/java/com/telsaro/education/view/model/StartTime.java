package com.telsaro.education.view.model;

/**
 * One choice of a picker list: its text and, for status filters, its id.
 */
public class StartTime {
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
