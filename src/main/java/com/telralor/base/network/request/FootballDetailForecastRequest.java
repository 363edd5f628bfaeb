/*
 * Builds the expert-prediction query for one match: cmd get_match_predictions plus match_id,
 * source_type and source_page, each put into the inherited params map.
 */
package com.telralor.base.network.request;

/**
 * 足球比赛详情_专家预测
 */
public class FootballDetailForecastRequest extends BaseRequest {

    public FootballDetailForecastRequest(String match_id, String source_type, String source_page) {
        super();
        this.params.put("cmd", "get_match_predictions");
        this.params.put("match_id", match_id);
        this.params.put("source_type", source_type);
        this.params.put("source_page", source_page);
    }
}
