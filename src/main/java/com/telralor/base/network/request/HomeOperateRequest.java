/*
 * Builds the home operating-info query, which sends only cmd get_home_operate_info.
 */
package com.telralor.base.network.request;

/**
 * 首页运营信息
 */
public class HomeOperateRequest extends BaseRequest {

    public HomeOperateRequest() {
        super();
        this.params.put("cmd", "get_home_operate_info");
    }
}
