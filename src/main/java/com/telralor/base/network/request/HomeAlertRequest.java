/*
 * Builds the home pop-up alert query: cmd home_alert with gift_version fixed at "1".
 */
package com.telralor.base.network.request;

/**
 * 首页弹窗提示
 */
public class HomeAlertRequest extends BaseRequest {

    public HomeAlertRequest() {
        super();
        this.params.put("cmd", "home_alert");
        this.params.put("gift_version", "1");
    }
}
