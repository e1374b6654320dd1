/*
 * Holds a response made of an encode flag, an error code, a message, a status and a list of Data
 * entries, each describing a module by image name, system name, module name, id, module code, href
 * and app distinguish value. Both classes only store and return what they are given. Until set,
 * encode reads false, errorCode 0 and the rest null.
 */
package com.telsaro.education.view.model;

import java.util.List;

public class Navigation {

    private boolean encode;
    private int errorCode;
    private String message;
    private String status;
    private List<Data> data;

    public void setEncode(boolean encode) {
        this.encode = encode;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getData.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isEncode() {
        return encode;
    }

    public List<Data> getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Static nested, so entries can be created without a Navigation instance; none of its fields
     * is checked, so an id or href may be null or empty.
     */
    public static class Data {

        private String imgName;
        private String systemName;
        private String moduleName;
        private String id;
        private String moduleCoding;
        private String href;
        private String appDistinguish;

        public void setImgName(String imgName) {
            this.imgName = imgName;
        }

        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setAppDistinguish(String appDistinguish) {
            this.appDistinguish = appDistinguish;
        }

        public void setModuleCoding(String moduleCoding) {
            this.moduleCoding = moduleCoding;
        }

        public String getImgName() {
            return imgName;
        }

        public String getSystemName() {
            return systemName;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getId() {
            return id;
        }

        public String getHref() {
            return href;
        }

        public String getAppDistinguish() {
            return appDistinguish;
        }

        public String getModuleCoding() {
            return moduleCoding;
        }
    }
}
