/*
 * Builds the third-party login request: cmd user_third_login with third_id and oauth_id passed
 * unchanged and device_name read from DensityUtils.
 */
package com.telralor.base.network.request;

import com.commonutil.DensityUtils;

/**
 * 用户登录，第三方
 */
public class LoginThirdRequest extends BaseRequest {

    public LoginThirdRequest(String third_id, String oauth_id) {
        super();
        this.params.put("cmd", "user_third_login");
        this.params.put("third_id", third_id);
        this.params.put("oauth_id", oauth_id);
        this.params.put("device_name", DensityUtils.getDeviceName());
    }
}
