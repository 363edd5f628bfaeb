/*
 * Builds the sign-in status request: cmd user_daily_register, with gift_version fixed at "1" like
 * SignInRequest.
 */
package com.telralor.base.network.request;

/**
 * 签到_签到状态
 */
public class SignInStatusRequest extends BaseRequest {

    public SignInStatusRequest() {
        super();
        this.params.put("cmd", "user_daily_register");
        this.params.put("gift_version", "1");
    }
}
