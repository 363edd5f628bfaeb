/*
 * Request parameters asking for predictions on one basketball match, identified by its match id.
 */
package com.telralor.base.network.request;

/**
 * 篮球详情 专家预测
 */

public class BasketballDetailForecastRequest extends BaseRequest {

    public BasketballDetailForecastRequest(String matchId) {
        params.put("cmd", "get_basketball_predictions");
        params.put("match_id", matchId);//篮球赛事id
    }
}
