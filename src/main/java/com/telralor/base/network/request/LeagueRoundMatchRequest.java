/*
 * Builds the match list for one league group: cmd list_league_group_matches plus group_id.
 */
package com.telralor.base.network.request;

public class LeagueRoundMatchRequest extends BaseRequest{

    public LeagueRoundMatchRequest(String group_id) {
        super();
        this.params.put("cmd", "list_league_group_matches");
        this.params.put("group_id", group_id);
    }
}
