/*
 * Request parameters for one basketball match's statistics, keyed by its match id.
 */
package com.telralor.base.network.request;

/**
 * 请求篮球数据
 */

public class BasketballDetailDataRequest extends BaseRequest {

    public BasketballDetailDataRequest(String matchId) {
        params.put("cmd", "get_basketball_statistics");
        params.put("match_id", matchId);//球赛id
    }
}
