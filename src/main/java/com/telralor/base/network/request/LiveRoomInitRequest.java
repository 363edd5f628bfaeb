/*
 * Builds the request that loads a match chat room's initial messages, keyed by match_id.
 */
package com.telralor.base.network.request;

public class LiveRoomInitRequest extends BaseRequest {

    public LiveRoomInitRequest(String match_id) {
        super();
        this.params.put("cmd", "init_chat_message");
        this.params.put("match_id", match_id);
    }
}
