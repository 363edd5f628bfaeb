/*
 * Mutable pair of an enabled flag and a label, set in the constructor and changeable later through
 * setters; no other logic is attached.
 */
package com.telralor.base.model;

public class ToggleInfo {

    private boolean enabled;
    private String label;

    public ToggleInfo(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
