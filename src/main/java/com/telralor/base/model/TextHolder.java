package com.telralor.base.model;

/**
 * Holds one string. The "" default is always overwritten by the only constructor, so a null
 * argument leaves text null.
 */
public class TextHolder {

    private String text = "";

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
