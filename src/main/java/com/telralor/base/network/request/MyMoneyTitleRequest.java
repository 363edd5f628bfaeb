/*
 * Builds the header query for the user's financing page, sending only cmd my_financing_title.
 */
package com.telralor.base.network.request;

/**
 * 我的理财_头部信息
 */
public class MyMoneyTitleRequest extends BaseRequest {

    public MyMoneyTitleRequest() {
        super();
        this.params.put("cmd", "my_financing_title");
    }
}
