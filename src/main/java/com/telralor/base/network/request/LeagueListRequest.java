/*
 * Builds the league list query, sending only cmd list_leagues with no arguments.
 */
package com.telralor.base.network.request;

public class LeagueListRequest extends BaseRequest {

    public LeagueListRequest() {
        super();
        this.params.put("cmd", "list_leagues");
    }
}
