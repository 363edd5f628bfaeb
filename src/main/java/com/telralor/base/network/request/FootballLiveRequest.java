/*
 * Builds the live-score list query: cmd list_live_matches plus last_date, last_match_id,
 * league_ids and sporttery, each passed through unchanged under a key of the same name.
 */
package com.telralor.base.network.request;

/**
 * 足球_即时比分
 */
public class FootballLiveRequest extends BaseRequest {

    public FootballLiveRequest(String last_date, String last_match_id, String league_ids, String sporttery) {
        super();
        this.params.put("cmd", "list_live_matches");
        this.params.put("last_date", last_date);
        this.params.put("last_match_id", last_match_id);
        this.params.put("league_ids", league_ids);
        this.params.put("sporttery", sporttery);
    }
}
