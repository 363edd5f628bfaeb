/*
 * Builds the news query for one match: cmd get_match_sports_news plus the given match_id.
 */
package com.telralor.base.network.request;

/**
 * 足球比赛详情_新闻
 */
public class FootballDetailNewsRequest extends BaseRequest {

    public FootballDetailNewsRequest(String match_id) {
        super();
        this.params.put("cmd", "get_match_sports_news");
        this.params.put("match_id", match_id);
    }
}
