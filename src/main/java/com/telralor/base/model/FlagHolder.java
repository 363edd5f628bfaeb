package com.telralor.base.model;

/**
 * A single mutable boolean. setFlag changes it for everyone holding this instance.
 */
public class FlagHolder {

    private boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
