/*
 * Holds one recent match as ready-to-show text plus a numeric result code; all fields are set
 * through setters and start null, or 0 for the code.
 */
package com.telralor.base.model;

/**
 * One recent match: match time, league name, away and host team names, score, result with odds
 * and the result code.
 */
public class RecentMatch {

    private String matchTime;
    private String leagueName;
    private String awayTeamName;
    /**
     * The score is one String rather than two numbers, so host and away goals are not available
     * separately here.
     */
    private String score;
    private String hostTeamName;
    /**
     * Result and odds share one String, so splitting them means parsing it.
     */
    private String resultAndOdds;
    /**
     * The only numeric field; with no setter call it reads 0, which a reader cannot tell apart
     * from an explicit 0.
     */
    private int resultCode;

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public void setHostTeamName(String hostTeamName) {
        this.hostTeamName = hostTeamName;
    }

    public String getResultAndOdds() {
        return resultAndOdds;
    }

    public void setResultAndOdds(String resultAndOdds) {
        this.resultAndOdds = resultAndOdds;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
