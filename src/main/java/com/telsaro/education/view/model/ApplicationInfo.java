/*
 * Read-only apps-tab response: a status and message plus a DataBean holding ten section lists.
 * Every section element is an empty subclass of ModelBean, so all entries share systemName,
 * modelCode and modelName and can be handled through one ModelBean path whichever list they come
 * from.
 */
package com.telsaro.education.view.model;

import java.util.List;

/**
 * Answer of findAllModel: the apps tab's sections data0..data9 (null when the user has none of a
 * section's modules). Every entry of a section carries the section title in systemName.
 */
public class ApplicationInfo {
    private String status;
    private String message;
    /**
     * No initializer, so this is null if the response had no data object, and callers check it
     * before reading sections.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Each list is typed with its own subclass, yet all ten can be read as List<? extends
     * ModelBean>.
     */
    public static class DataBean {
        private List<Data0Bean> data0;
        private List<Data1Bean> data1;
        private List<Data2Bean> data2;
        private List<Data3Bean> data3;
        private List<Data4Bean> data4;
        private List<Data5Bean> data5;
        private List<Data6Bean> data6;
        private List<Data7Bean> data7;
        private List<Data8Bean> data8;
        private List<Data9Bean> data9;

        /**
         * Returns the field itself, not a copy.
         */
        public List<Data0Bean> getData0() {
            return data0;
        }

        public List<Data1Bean> getData1() {
            return data1;
        }

        public List<Data2Bean> getData2() {
            return data2;
        }

        public List<Data3Bean> getData3() {
            return data3;
        }

        public List<Data4Bean> getData4() {
            return data4;
        }

        public List<Data5Bean> getData5() {
            return data5;
        }

        public List<Data6Bean> getData6() {
            return data6;
        }

        public List<Data7Bean> getData7() {
            return data7;
        }

        public List<Data8Bean> getData8() {
            return data8;
        }

        public List<Data9Bean> getData9() {
            return data9;
        }

        /**
         * One module of a section.
         */
        public static class ModelBean {
            /**
             * The section title is repeated on every entry, so a section's heading can be taken
             * from any of its elements, for example the first.
             */
            private String systemName;
            private String modelCode;
            private String modelName;

            public String getSystemName() {
                return systemName;
            }

            public String getModelCode() {
                return modelCode;
            }

            public String getModelName() {
                return modelName;
            }
        }

        /**
         * Adds nothing to ModelBean; it only gives data0 its own element type, as Data1Bean to
         * Data9Bean do for the other lists.
         */
        public static class Data0Bean extends ModelBean {
        }

        public static class Data1Bean extends ModelBean {
        }

        public static class Data2Bean extends ModelBean {
        }

        public static class Data3Bean extends ModelBean {
        }

        public static class Data4Bean extends ModelBean {
        }

        public static class Data5Bean extends ModelBean {
        }

        public static class Data6Bean extends ModelBean {
        }

        public static class Data7Bean extends ModelBean {
        }

        public static class Data8Bean extends ModelBean {
        }

        public static class Data9Bean extends ModelBean {
        }
    }
}
