/*
 * Builds the request to collect a featured match: cmd collect_match with match_id and match_code
 * passed unchanged.
 */
package com.telralor.base.network.request;

/**
 * 收藏主推赛事
 */
public class MatchCollectRequest extends BaseRequest {

    public MatchCollectRequest(String match_id, String match_code) {
        super();
        this.params.put("cmd", "collect_match");
        this.params.put("match_id", match_id);
        this.params.put("match_code", match_code);
    }
}
