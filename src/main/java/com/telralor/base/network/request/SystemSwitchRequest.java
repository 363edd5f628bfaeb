/*
 * Builds the system hide-switch query, which carries only cmd get_system_hide_switch.
 */
package com.telralor.base.network.request;

/**
 * 功能组：首页（上架）
 */
public class SystemSwitchRequest extends BaseRequest {

    public SystemSwitchRequest() {
        super();
        this.params.put("cmd", "get_system_hide_switch");
    }
}
