/*
 * Builds the financing model list query: cmd home_financing, narrowed by the given tag_name.
 */
package com.telralor.base.network.request;

/**
 * 理财_模式列表
 */
public class MoneyModelRequest extends BaseRequest {

    public MoneyModelRequest(String tag_name) {
        super();
        this.params.put("cmd", "home_financing");
        this.params.put("tag_name", tag_name);
    }
}
