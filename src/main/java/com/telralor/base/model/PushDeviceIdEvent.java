package com.telralor.base.model;

/**
 * Posted with the push service's device id once it is known.
 */
public class PushDeviceIdEvent {

    private String deviceId = "";

    public PushDeviceIdEvent(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
