package com.telralor.base.model;

/**
 * One row of a team strength table: the host value, the item label and the away value. rowType 1
 * marks the first row of a group, which is drawn on the backgroundColorRes colour.
 */
public class TeamMarkRow {

    private int rowType;
    private int backgroundColorRes;
    private String hostValue;
    private String itemLabel;
    private String awayValue;

    public int getRowType() {
        return rowType;
    }

    public void setRowType(int rowType) {
        this.rowType = rowType;
    }

    public int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    public void setBackgroundColorRes(int backgroundColorRes) {
        this.backgroundColorRes = backgroundColorRes;
    }

    public String getHostValue() {
        return hostValue;
    }

    public void setHostValue(String hostValue) {
        this.hostValue = hostValue;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }

    public String getAwayValue() {
        return awayValue;
    }

    public void setAwayValue(String awayValue) {
        this.awayValue = awayValue;
    }
}
