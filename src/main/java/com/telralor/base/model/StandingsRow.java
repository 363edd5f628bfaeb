package com.telralor.base.model;

/**
 * One row of a team strength table. rank 1 marks the first row of a group, goals holds its
 * background colour resource; teamName, teamLogo and record are the left, middle and right texts.
 */
public class StandingsRow {

    private int rank;
    private int goals;
    private String teamName;
    private String teamLogo;
    private String record;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getGoals() {
        return goals;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }
}
