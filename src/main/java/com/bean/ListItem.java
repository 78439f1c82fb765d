/*
 * Holds a selectable row whose id doubles as its stored value; only checked changes after
 * construction.
 */
package com.bean;

/** A choice row: its id is the value stored when it is picked. */
public class ListItem {
    private final String id;
    private final String name;
    private boolean checked;

    public ListItem(String id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the same field as getId.
     */
    public String getValue() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
