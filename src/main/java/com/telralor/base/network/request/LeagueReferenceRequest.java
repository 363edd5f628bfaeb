/*
 * Builds the league reference-data query: cmd league_reference plus the given league_id, passed
 * through unchanged.
 */
package com.telralor.base.network.request;

public class LeagueReferenceRequest extends BaseRequest{

    /**
     * 联赛资料
     * @param league_id
     */
    public LeagueReferenceRequest(String league_id) {
        super();
        this.params.put("cmd", "league_reference");
        this.params.put("league_id", league_id);
    }
}
