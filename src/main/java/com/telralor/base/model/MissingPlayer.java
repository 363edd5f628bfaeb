/*
 * Holds display text for one row of a missing-players list; every field is a String set through
 * its setter and returned as given.
 */
package com.telralor.base.model;

/**
 * One missing player: position and its colour, player name, score, attempts and status.
 */
public class MissingPlayer {

    private String position;
    /**
     * The colour is kept as a String, not a resource id, so whatever reads it has to parse it.
     */
    private String positionColor;
    private String playerName;
    /**
     * Score and attempts are Strings too, so no arithmetic is done on them here.
     */
    private String score;
    private String attempts;
    private String status;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPositionColor() {
        return positionColor;
    }

    public void setPositionColor(String positionColor) {
        this.positionColor = positionColor;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAttempts() {
        return attempts;
    }

    public void setAttempts(String attempts) {
        this.attempts = attempts;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
