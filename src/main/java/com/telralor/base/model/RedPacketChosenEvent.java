package com.telralor.base.model;

/**
 * Posted when a red packet is chosen for an order: its red_id, or "-1" for none.
 */
public class RedPacketChosenEvent {

    private String redId;

    public RedPacketChosenEvent(String redId) {
        this.redId = redId;
    }

    public String getRedId() {
        return redId;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }
}
