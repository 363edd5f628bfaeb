package com.telralor.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the intelligence list: itemType 1 is a team heading with teamName and colorRes,
 * itemType 2 a news row with newsText.
 */
public class IntelligenceRow implements MultiItemEntity {

    private int itemType;
    private int colorRes;
    private String teamName;
    private String newsText;

    public IntelligenceRow(int itemType, int colorRes, String teamName, String newsText) {
        this.itemType = itemType;
        this.colorRes = colorRes;
        this.teamName = teamName;
        this.newsText = newsText;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getColorRes() {
        return colorRes;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getNewsText() {
        return newsText;
    }
}
