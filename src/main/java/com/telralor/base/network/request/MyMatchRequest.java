/*
 * Builds the user's match list query: cmd get_user_matches, with type choosing the list and
 * last_time passed unchanged.
 */
package com.telralor.base.network.request;

/**
 * 我的收藏、我的关注等赛事列表
 */
public class MyMatchRequest extends BaseRequest {

    public MyMatchRequest(String type,String last_time) {
        super();
        this.params.put("cmd", "get_user_matches");
        this.params.put("type", type);
        this.params.put("last_time",last_time);
    }
}
