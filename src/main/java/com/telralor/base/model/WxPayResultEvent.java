package com.telralor.base.model;

/**
 * Result of a WeChat Pay request: success, or cancelled by the user. Both false means it failed.
 */
public class WxPayResultEvent {

    private boolean success;
    private boolean cancel;

    public WxPayResultEvent(boolean success, boolean cancel) {
        this.success = success;
        this.cancel = cancel;
    }

    public boolean isSuccess() {
        return success;
    }
}
