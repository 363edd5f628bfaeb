/*
 * Builds the request that posts a chat message to a match room: cmd post_chat_message, match_id
 * and message.
 */
package com.telralor.base.network.request;

public class LiveRoomSendMsgRequest extends BaseRequest{

    public LiveRoomSendMsgRequest(String match_id,String message){
        super();
        this.params.put("cmd", "post_chat_message");
        this.params.put("match_id", match_id);
        this.params.put("message", message);
    }
}
