/*
 * Builds the sign-in gift list query: cmd user_daily_register_gift_list with gift_version fixed at
 * "1".
 */
package com.telralor.base.network.request;

/**
 * 签到_签到列表
 */
public class SignInRequest extends BaseRequest {

    public SignInRequest() {
        super();
        this.params.put("cmd", "user_daily_register_gift_list");
        this.params.put("gift_version", "1");
    }
}
