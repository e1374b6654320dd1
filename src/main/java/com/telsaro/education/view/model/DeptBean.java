package com.telsaro.education.view.model;

import java.util.List;

/**
 * One top-level unit of the address-book tree (base/tree "children"), with its departments.
 */
public class DeptBean {

    private String name;
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * A department node: its id and nodeType go to base/addressBooks.
     */
    public static class ChildrenBean {

        private String id;
        private String name;
        private int nodeType;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNodeType() {
            return nodeType;
        }
    }
}
