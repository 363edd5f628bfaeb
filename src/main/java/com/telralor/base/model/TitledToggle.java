/*
 * Mutable holder for a title, a subtitle and a selected flag, all given at construction. Nothing
 * here flips the flag by itself; callers change it through setSelected.
 */
package com.telralor.base.model;

public class TitledToggle {
    private String title;
    private String subtitle;
    private boolean selected;

    public TitledToggle(String title, String subtitle, boolean selected) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
