/*
 * Builds the league standings query: cmd league_page_scoreboard, with leagueId sent under the key
 * league_id.
 */
package com.telralor.base.network.request;

public class LeagueIntegralRequest extends BaseRequest{

    public LeagueIntegralRequest(String leagueId) {
        super();
        this.params.put("cmd", "league_page_scoreboard");
        this.params.put("league_id", leagueId);
    }
}
