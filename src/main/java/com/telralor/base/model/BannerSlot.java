package com.telralor.base.model;

/**
 * One live-room chat line. count holds the colour resource of the name, subtitle the name, link
 * the whole line and title the sender's id; enabled marks lines of other users, which can be reported.
 */
public class BannerSlot {

    private boolean enabled;
    private int count;
    private String title;
    private String subtitle;
    private String link;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
