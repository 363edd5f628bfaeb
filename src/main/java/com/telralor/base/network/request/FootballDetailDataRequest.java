/*
 * Request parameters for football match statistics; the match id is put into params without an
 * empty check.
 */
package com.telralor.base.network.request;

/**
 * 请求足球数据
 */

public class FootballDetailDataRequest extends BaseRequest {

    /**
     * @param matchId 赛程id
     */
    public FootballDetailDataRequest(String matchId) {
        params.put("cmd", "get_match_statistics");
        params.put("match_id", matchId);//球赛id
    }
}
