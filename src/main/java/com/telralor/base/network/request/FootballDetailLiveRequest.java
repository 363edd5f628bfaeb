/*
 * Builds the live-analysis query for one match: cmd get_match_live_datas plus the given match_id.
 */
package com.telralor.base.network.request;

/**
 * 足球比赛详情_即时分析
 */
public class FootballDetailLiveRequest extends BaseRequest {

    public FootballDetailLiveRequest(String match_id) {
        super();
        this.params.put("cmd", "get_match_live_datas");
        this.params.put("match_id", match_id);
    }
}
