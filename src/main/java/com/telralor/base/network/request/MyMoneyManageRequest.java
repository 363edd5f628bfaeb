/*
 * Builds the user's financing model list query: cmd my_financing with count passed as a string.
 */
package com.telralor.base.network.request;

/**
 * 我的理财_模式列表
 */
public class MyMoneyManageRequest extends BaseRequest {

    public MyMoneyManageRequest(String count) {
        super();
        this.params.put("cmd", "my_financing");
        this.params.put("count", count);
    }
}
