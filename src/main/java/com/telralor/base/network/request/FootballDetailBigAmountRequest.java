/*
 * Request parameters for one match's large-trade information, keyed by its match id.
 */
package com.telralor.base.network.request;

/**
 * 请求大额交易
 */

public class FootballDetailBigAmountRequest extends BaseRequest {

    public FootballDetailBigAmountRequest(String matchId) {
        params.put("cmd", "get_match_trade_info");
        params.put("match_id", matchId);//赛事id
    }
}
