package com.telralor.base.model;

/**
 * A single mutable name. The constructor stores whatever it receives, including null.
 */
public class NameHolder {

    private String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
