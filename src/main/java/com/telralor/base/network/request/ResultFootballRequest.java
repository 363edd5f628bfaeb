/*
 * Builds the football results query, cmd get_match_results, with date, start, count, league_ids
 * and sporttery each put unchanged under a key of the same name; numeric values such as start and
 * count must already be strings.
 */
package com.telralor.base.network.request;

/**
 * 赛果_足球
 */
public class ResultFootballRequest extends BaseRequest {

    public ResultFootballRequest(String date, String start, String count, String league_ids, String sporttery) {
        super();
        this.params.put("cmd", "get_match_results");
        this.params.put("date", date);
        this.params.put("start", start);
        this.params.put("count", count);
        this.params.put("league_ids", league_ids);
        this.params.put("sporttery", sporttery);
    }
}
