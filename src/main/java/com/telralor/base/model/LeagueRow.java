package com.telralor.base.model;

/**
 * One bottom navigation entry. rank holds the icon drawable, points the label string resource,
 * badgeCount the row type; expanded marks the current tab and hidden shows the red point.
 */
public class LeagueRow {

    private int rank;
    private int points;
    private int badgeCount;
    private boolean expanded;
    private boolean hidden;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
