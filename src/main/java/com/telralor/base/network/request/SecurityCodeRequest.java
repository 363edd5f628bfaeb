/*
 * Builds the request that sends a verification code to a mobile: cmd send_verify_code plus mobile.
 */
package com.telralor.base.network.request;

/**
 * 验证码请求
 */
public class SecurityCodeRequest extends BaseRequest {

    public SecurityCodeRequest(String mobile) {
        super();
        this.params.put("cmd", "send_verify_code");
        this.params.put("mobile", mobile);
    }
}
