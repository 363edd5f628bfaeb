package com.telralor.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the intelligence list. itemType 1 is a team heading whose colour resource is in
 * spanSize, itemType 2 a news row whose text is in subtitle.
 */
public class MultiItemEntry implements MultiItemEntity {

    private int itemType;
    private int spanSize;
    private String title;
    private String subtitle;

    public MultiItemEntry(int itemType, int spanSize, String title, String subtitle) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
