/*
 * Builds the history-battles query for one match: cmd get_match_history_battles plus match_id.
 */
package com.telralor.base.network.request;

public class MatchHistoryDetailRequest extends BaseRequest{

    public MatchHistoryDetailRequest(String match_id) {
        super();
        this.params.put("cmd", "get_match_history_battles");
        this.params.put("match_id", match_id);
    }
}
