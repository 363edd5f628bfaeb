/*
 * Builds the related-intelligence query for one match, sending cmd get_bottom_match_news with the
 * given match_id.
 */
package com.telralor.base.network.request;

/**
 * 足球比赛详情_相关情报
 */
public class FootballDetailIntelligenceRequest extends BaseRequest {

    public FootballDetailIntelligenceRequest(String match_id) {
        super();
        this.params.put("cmd", "get_bottom_match_news");
        this.params.put("match_id", match_id);
    }
}
