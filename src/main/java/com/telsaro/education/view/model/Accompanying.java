package com.telsaro.education.view.model;

/**
 * One cell of the snapshot grid: a text, or (without text) a local picture path.
 */
public class Accompanying {
    private String img;
    private String text;

    public String getImg() {
        return img;
    }

    public String getText() {
        return text;
    }
}
