/*
 * Holds one announcement's content, column name and publish time as read-only strings, which start
 * as null because nothing sets them inside the class.
 */
package com.telsaro.education.view.model;

/**
 * One row of the announcement list (NoticeListAdapter).
 */
public class Notice {

    private String content;
    private String columnName;
    private String publishTime;

    public String getContent() {
        return content;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getPublishTime() {
        return publishTime;
    }
}
