package com.telsaro.education.view.model;

/**
 * Answer of isDriver: data is true when the user drives the official cars.
 */
public class Car {
    private String status;
    private String message;
    private boolean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isData() {
        return data;
    }
}
