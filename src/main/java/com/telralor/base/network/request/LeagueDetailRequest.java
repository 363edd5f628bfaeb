/*
 * Builds the league page query: cmd get_league_page, with leagueId sent as league_id.
 */
package com.telralor.base.network.request;

public class LeagueDetailRequest extends BaseRequest{


    public LeagueDetailRequest(String leagueId) {
        super();
        this.params.put("cmd", "get_league_page");
        this.params.put("league_id", leagueId);
    }
}
