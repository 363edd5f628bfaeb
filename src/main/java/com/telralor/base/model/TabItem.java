/*
 * Supplies CommonTabLayout with a tab title and nothing else; the title is fixed by the
 * constructor.
 */
package com.telralor.base.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of a CommonTabLayout.
 */
public class TabItem implements CustomTabEntity {

    private String title;

    public TabItem(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}
