/*
 * Request parameters for listing live basketball matches, starting after a given last date and
 * last match id.
 */
package com.telralor.base.network.request;

/**
 * 请求篮球直播
 */

public class BasketballLiveRequest extends BaseRequest {


    public BasketballLiveRequest(String lastDate, String lastMatchId) {
        params.put("cmd", "list_live_basketball_matches_v43");
        params.put("last_date", lastDate);
        params.put("last_match_id", lastMatchId);
    }
}
