/*
 * Holds an object and a name, both fixed at construction, for exposing the object to page scripts.
 */
package com.dravevo.core.model;

/**
 * 宿主添加给页面的 JS 对象及其名称
 */
public class XCloudJsModel {
    private Object object;
    private String objName;

    public XCloudJsModel(Object object, String objName) {
        this.object = object;
        this.objName = objName;
    }

    public Object getObject() {
        return object;
    }

    public String getObjName() {
        return objName;
    }
}
