/*
 * Holds one league for either of two grids, with a separate set of fields for each screen, so the
 * popup's fields and the filter screen's fields do not overlap. Every field starts null, false or
 * 0 and is filled only through setters.
 */
package com.telralor.base.model;

/**
 * One league of a league grid. The league popup uses id, name, selected and hasTag; the filter
 * screen uses leagueId, leagueName, matchCount, level, major and checked.
 */
public class LeagueOption {

    private String id;
    private String name;
    private boolean selected;
    private boolean hasTag;
    private String leagueId;
    private String leagueName;
    /**
     * The match count is a String and is shown as given; sorting or summing by it means parsing it
     * first.
     */
    private String matchCount;
    private int level;
    private boolean checked;
    private boolean major;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHasTag() {
        return hasTag;
    }

    public void setHasTag(boolean hasTag) {
        this.hasTag = hasTag;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(String matchCount) {
        this.matchCount = matchCount;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changing checked leaves selected untouched, and the reverse, so code moving an option
     * between the two screens copies the flag itself.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isMajor() {
        return major;
    }

    public void setMajor(boolean major) {
        this.major = major;
    }
}
