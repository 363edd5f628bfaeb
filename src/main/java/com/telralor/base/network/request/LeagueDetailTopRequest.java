/*
 * Builds a league query with cmd league_bottom_page and leagueId sent under the key league_id.
 */
package com.telralor.base.network.request;

public class LeagueDetailTopRequest extends BaseRequest{

    public LeagueDetailTopRequest(String leagueId) {
        super();
        this.params.put("cmd", "league_bottom_page");
        this.params.put("league_id", leagueId);
    }
}
