/*
 * Builds the European and Asian odds query for one match: cmd get_match_odds plus match_id.
 */
package com.telralor.base.network.request;

/**
 * 足球比赛详情_欧赔亚赔
 */
public class FootballDetailOddsRequest extends BaseRequest {

    public FootballDetailOddsRequest(String match_id) {
        super();
        this.params.put("cmd", "get_match_odds");
        this.params.put("match_id", match_id);
    }
}
