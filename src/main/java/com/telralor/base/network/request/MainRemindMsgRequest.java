/*
 * Builds the push-tag reminder query, sending only cmd client_get_tag_new_info.
 */
package com.telralor.base.network.request;

/**
 * 推送类型提醒信息
 */
public class MainRemindMsgRequest extends BaseRequest {

    public MainRemindMsgRequest() {
        super();
        this.params.put("cmd", "client_get_tag_new_info");
    }
}
