package com.telralor.base.model;

/**
 * One goods item of the recharge page. enabled marks the selected item, sortOrder holds the amount,
 * label the title, iconUrl the amount text, linkUrl the original amount text, imageUrl the goods id
 * and description the tag image url.
 */
public class MenuItem {

    private boolean enabled;
    private String sortOrder;
    private String label;
    private String iconUrl;
    private String linkUrl;
    private String imageUrl;
    private String description;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
