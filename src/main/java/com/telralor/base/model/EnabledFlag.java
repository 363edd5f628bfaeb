package com.telralor.base.model;

/**
 * A single mutable enabled state with no default. The constructor always sets it.
 */
public class EnabledFlag {

    private boolean enabled;

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
