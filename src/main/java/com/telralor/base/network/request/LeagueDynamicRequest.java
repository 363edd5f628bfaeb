/*
 * Builds the league dynamics query: cmd league_dynamic plus leagueId under the key league_id.
 */
package com.telralor.base.network.request;

public class LeagueDynamicRequest extends BaseRequest {

    public LeagueDynamicRequest(String leagueId) {
        super();
        this.params.put("cmd", "league_dynamic");
        this.params.put("league_id", leagueId);
    }
}
