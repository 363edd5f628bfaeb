/*
 * Builds the message detail list for one group: cmd list_news_contents with group_id and last_id
 * passed unchanged.
 */
package com.telralor.base.network.request;

/**
 * 消息中心详情
 */
public class MessageDetailRequest extends BaseRequest {

    public MessageDetailRequest(String group_id,String last_id) {
        super();
        this.params.put("cmd", "list_news_contents");
        this.params.put("group_id", group_id);
        this.params.put("last_id",last_id);
    }
}
