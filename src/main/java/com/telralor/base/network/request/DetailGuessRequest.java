package com.telralor.base.network.request;

/**
 * 请求详情 竞猜数据
 */

public class DetailGuessRequest extends BaseRequest {

    public DetailGuessRequest(String matchId) {
        // Guess page for one match, keyed by match_id only.
        params.put("cmd", "match_guess_page");
        params.put("match_id", matchId);//赛事id
    }
}
