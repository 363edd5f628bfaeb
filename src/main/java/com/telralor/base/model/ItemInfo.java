/*
 * Mutable bean with a rank, a count, two text fields and a url, filled only through setters
 * because it has just the default constructor.
 */
package com.telralor.base.model;

public class ItemInfo {

    /**
     * Until they are set, rank and count read 0 and the string fields read null.
     */
    private int rank;
    private int count;
    private String title;
    private String url;
    private String subtitle;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
