/*
 * Builds the football prediction list query with cmd list_play_matches_v31, putting all five
 * arguments unchanged under keys of the same name. The argument order differs from
 * FootballLiveRequest: play_code comes first, and last_date and last_match_id come last.
 */
package com.telralor.base.network.request;

/**
 * 足球_预测列表
 */
public class FootballPlayingsRequest extends BaseRequest {

    public FootballPlayingsRequest(String play_code, String league_ids, String sporttery, String last_date, String last_match_id) {
        super();
        this.params.put("cmd", "list_play_matches_v31");
        this.params.put("play_code", play_code);
        this.params.put("league_ids", league_ids);
        this.params.put("sporttery", sporttery);
        this.params.put("last_date", last_date);
        this.params.put("last_match_id", last_match_id);
    }
}
