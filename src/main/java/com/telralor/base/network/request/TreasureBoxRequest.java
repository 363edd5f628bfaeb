/*
 * Builds the treasure box status query, sending only cmd home_page_jewel_box.
 */
package com.telralor.base.network.request;

/**
 * 取聚宝盒状态
 */
public class TreasureBoxRequest extends BaseRequest {

    public TreasureBoxRequest() {
        super();
        this.params.put("cmd", "home_page_jewel_box");
    }
}
