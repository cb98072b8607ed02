/*
 * Holds two-level picker data: each building keeps its floors in children, which may be null. Both
 * levels share the value, label and localSelect shape. localSelect is a primitive, false by
 * default, so nothing starts picked; it is set per object, so a caller picking one entry must
 * clear the others itself.
 */
package com.welvonia.beautifualschool.ui.mine.entity;

import java.util.List;

/**
 * A building of the school (value is its id, label its name) with its floors. localSelect is
 * local: the entry picked in the list. Java, because callers read it both as localSelect and as
 * isLocalSelect.
 */
public class HouseFloorEntity {
    private String value;
    private String label;
    private boolean localSelect;
    private List<FloorEntity> children;

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    /**
     * getLocalSelect and isLocalSelect return the same field; only setLocalSelect writes it.
     */
    public boolean getLocalSelect() { return localSelect; }
    public boolean isLocalSelect() { return localSelect; }
    public void setLocalSelect(boolean localSelect) { this.localSelect = localSelect; }
    public List<FloorEntity> getChildren() { return children; }
    public void setChildren(List<FloorEntity> children) { this.children = children; }

    public static class FloorEntity {
        private String value;
        private String label;
        private boolean localSelect;

        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
        public String getLabel() { return label; }
        public void setLabel(String label) { this.label = label; }
        public boolean getLocalSelect() { return localSelect; }
        public boolean isLocalSelect() { return localSelect; }
        public void setLocalSelect(boolean localSelect) { this.localSelect = localSelect; }
    }
}
