package com.telsaro.education.view.model;

import java.util.List;

/**
 * Answer of repairsFlow: the steps of one repair order, each with who, what state and when.
 */
public class MyStepInfoBean {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String title;
        private String data;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getData() {
            return data;
        }
    }
}
