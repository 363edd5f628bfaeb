/*
 * Builds the app update check, sending only cmd check_latest_version.
 */
package com.telralor.base.network.request;

/**
 * 升级信息
 */
public class UpdateAppRequest extends BaseRequest {

    public UpdateAppRequest() {
        super();
        this.params.put("cmd", "check_latest_version");
    }
}
