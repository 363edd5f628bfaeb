/*
 * Builds the match forecast list query: cmd list_matches, filtered by round and season_id as
 * given.
 */
package com.telralor.base.network.request;

/**
 * 比赛预测
 */
public class MatchForecastRequest extends BaseRequest {

    public MatchForecastRequest(String round, String season_id) {
        super();
        this.params.put("cmd", "list_matches");
        this.params.put("round", round);
        this.params.put("season_id", season_id);
    }
}
