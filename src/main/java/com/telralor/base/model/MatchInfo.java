package com.telralor.base.model;

/**
 * One bookmaker row of an odds table. homeTeam holds the company name; awayTeam, venue and referee
 * the three latest values, each with its trend in minute, round and attendance (1 up, -1 down);
 * weather, lineup and note the three initial values.
 */
public class MatchInfo {

    private String homeTeam;
    private String awayTeam;
    private int minute;
    private String venue;
    private int round;
    private String referee;
    private int attendance;
    private String weather;
    private String lineup;
    private String note;

    public MatchInfo(String homeTeam, String awayTeam, int minute, String venue, int round, String referee, int attendance, String weather, String lineup, String note) {
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.minute = minute;
        this.venue = venue;
        this.round = round;
        this.referee = referee;
        this.attendance = attendance;
        this.weather = weather;
        this.lineup = lineup;
        this.note = note;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public int getMinute() {
        return minute;
    }

    public String getVenue() {
        return venue;
    }

    public int getRound() {
        return round;
    }

    public String getReferee() {
        return referee;
    }

    public int getAttendance() {
        return attendance;
    }

    public String getWeather() {
        return weather;
    }

    public String getLineup() {
        return lineup;
    }

    public String getNote() {
        return note;
    }
}
