/*
 * Builds the user's red packet list query: cmd list_user_reds with type and page passed unchanged.
 */
package com.telralor.base.network.request;

public class UserRedPacketListRequest extends BaseRequest {

    public UserRedPacketListRequest(String type, String page) {
        super();
        this.params.put("cmd", "list_user_reds");
        this.params.put("type", type);
        this.params.put("page", page);
    }
}
