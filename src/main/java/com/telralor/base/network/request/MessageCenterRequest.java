/*
 * Builds the message centre group list query, with only cmd list_news_groups.
 */
package com.telralor.base.network.request;

/**
 * 消息中心
 */
public class MessageCenterRequest extends BaseRequest {

    public MessageCenterRequest() {
        super();
        this.params.put("cmd", "list_news_groups");
    }
}
