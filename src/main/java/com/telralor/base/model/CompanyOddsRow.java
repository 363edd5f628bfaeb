/*
 * Holds one bookmaker's line of an odds table as fixed values: three latest odds with their trend
 * flags, and three initial odds. Everything is set once through the constructor and there are no
 * setters, so a changed line needs a new object. The odds stay Strings exactly as given, with no
 * parsing, so any number formatting is the caller's.
 */
package com.telralor.base.model;

/**
 * One bookmaker row of an odds table: the company name, the three latest values each with its trend
 * (1 up, -1 down) and the three initial values.
 */
public class CompanyOddsRow {

    private String companyName;
    private String latestLeft;
    /**
     * Trend flags are not checked here: any int the constructor receives, not only 1 or -1, is
     * kept and returned.
     */
    private int latestLeftTrend;
    private String latestMid;
    private int latestMidTrend;
    private String latestRight;
    private int latestRightTrend;
    private String initialLeft;
    private String initialMid;
    private String initialRight;

    /**
     * Several arguments share a type, so swapping two of them still compiles but silently puts a
     * value in the wrong column.
     */
    public CompanyOddsRow(String companyName, String latestLeft, int latestLeftTrend, String latestMid, int latestMidTrend, String latestRight, int latestRightTrend, String initialLeft, String initialMid, String initialRight) {
        this.companyName = companyName;
        this.latestLeft = latestLeft;
        this.latestLeftTrend = latestLeftTrend;
        this.latestMid = latestMid;
        this.latestMidTrend = latestMidTrend;
        this.latestRight = latestRight;
        this.latestRightTrend = latestRightTrend;
        this.initialLeft = initialLeft;
        this.initialMid = initialMid;
        this.initialRight = initialRight;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLatestLeft() {
        return latestLeft;
    }

    public int getLatestLeftTrend() {
        return latestLeftTrend;
    }

    public String getLatestMid() {
        return latestMid;
    }

    public int getLatestMidTrend() {
        return latestMidTrend;
    }

    public String getLatestRight() {
        return latestRight;
    }

    public int getLatestRightTrend() {
        return latestRightTrend;
    }

    public String getInitialLeft() {
        return initialLeft;
    }

    public String getInitialMid() {
        return initialMid;
    }

    public String getInitialRight() {
        return initialRight;
    }
}
