/*
 * Holds the content of one robot comment on odds, set once through the constructor with no setters
 * afterwards. Each team's rate, name, info and bar colour sit side by side as first and second
 * fields, not in a per-team object.
 */
package com.telralor.base.model;

/**
 * The robot's comment on an odds table: icon, title, description, and each team's rate, name, info
 * and bar colour ("red", "yellow", "green").
 */
public class RobotOddsTalk {

    private String iconUrl;
    private String title;
    private String description;
    /**
     * Rates are ints, and nothing here checks their range or that the two add up to any total.
     */
    private int firstTeamRate;
    private String firstTeamName;
    private String firstTeamInfo;
    private int secondTeamRate;
    private String secondTeamName;
    private String secondTeamInfo;
    /**
     * Bar colours are colour names as Strings, not resource ids or colour values, so the view has
     * to map them itself.
     */
    private String firstBarColor;
    private String secondBarColor;

    /**
     * The bar colours are the last two arguments, after both teams' other fields, not next to each
     * team's rate.
     */
    public RobotOddsTalk(String iconUrl, String title, String description, int firstTeamRate, String firstTeamName, String firstTeamInfo, int secondTeamRate, String secondTeamName, String secondTeamInfo, String firstBarColor, String secondBarColor) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.description = description;
        this.firstTeamRate = firstTeamRate;
        this.firstTeamName = firstTeamName;
        this.firstTeamInfo = firstTeamInfo;
        this.secondTeamRate = secondTeamRate;
        this.secondTeamName = secondTeamName;
        this.secondTeamInfo = secondTeamInfo;
        this.firstBarColor = firstBarColor;
        this.secondBarColor = secondBarColor;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getFirstTeamRate() {
        return firstTeamRate;
    }

    public String getFirstTeamName() {
        return firstTeamName;
    }

    public String getFirstTeamInfo() {
        return firstTeamInfo;
    }

    public int getSecondTeamRate() {
        return secondTeamRate;
    }

    public String getSecondTeamName() {
        return secondTeamName;
    }

    public String getSecondTeamInfo() {
        return secondTeamInfo;
    }

    public String getFirstBarColor() {
        return firstBarColor;
    }

    public String getSecondBarColor() {
        return secondBarColor;
    }
}
