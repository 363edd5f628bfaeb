/*
 * Holds one display row of a tactics list as mutable fields set one at a time; each value stays
 * null, or 0 for the heading colour, until its setter runs. The left and right entries share the
 * same four-part shape but are kept as separate fields, not a nested type.
 */
package com.telralor.base.model;

/**
 * One row of a tactics list: an optional coloured heading, then a left and a right entry, each
 * with an icon, a text and a coloured tag.
 */
public class TacticsRow {

    /**
     * The heading colour is an int resource id, while the tag colours below are Strings, so the
     * two kinds are read differently.
     */
    private int titleColorRes;
    private String title;
    /**
     * Icons are Strings, and nothing here checks what they hold.
     */
    private String leftIcon;
    private String leftText;
    private String leftTag;
    private String leftTagColor;
    private String rightIcon;
    /**
     * The right-side fields mirror the left ones one to one, so a change to one side's shape needs
     * the same change on the other.
     */
    private String rightText;
    private String rightTag;
    private String rightTagColor;

    public int getTitleColorRes() {
        return titleColorRes;
    }

    public void setTitleColorRes(int titleColorRes) {
        this.titleColorRes = titleColorRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeftIcon() {
        return leftIcon;
    }

    public void setLeftIcon(String leftIcon) {
        this.leftIcon = leftIcon;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getLeftTag() {
        return leftTag;
    }

    public void setLeftTag(String leftTag) {
        this.leftTag = leftTag;
    }

    public String getLeftTagColor() {
        return leftTagColor;
    }

    public void setLeftTagColor(String leftTagColor) {
        this.leftTagColor = leftTagColor;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getRightTag() {
        return rightTag;
    }

    public void setRightTag(String rightTag) {
        this.rightTag = rightTag;
    }

    public String getRightTagColor() {
        return rightTagColor;
    }

    public void setRightTagColor(String rightTagColor) {
        this.rightTagColor = rightTagColor;
    }
}
