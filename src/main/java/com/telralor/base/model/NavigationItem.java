package com.telralor.base.model;

/**
 * One bottom navigation entry: icon drawable and title string resource ids, row type, selected
 * state and whether the red point is visible.
 */
public class NavigationItem {

    private int iconResId;
    private int titleResId;
    private int rowType;
    private boolean selected;
    private boolean redPointVisible;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public int getRowType() {
        return rowType;
    }

    public void setRowType(int rowType) {
        this.rowType = rowType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isRedPointVisible() {
        return redPointVisible;
    }

    public void setRedPointVisible(boolean redPointVisible) {
        this.redPointVisible = redPointVisible;
    }
}
