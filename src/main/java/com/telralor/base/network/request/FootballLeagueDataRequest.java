/*
 * Builds the league list for the football filter page: cmd list_all_leagues, with strType sent
 * under the key type.
 */
package com.telralor.base.network.request;

/**
 * 足球_筛选页_联赛
 */
public class FootballLeagueDataRequest extends BaseRequest {

    public FootballLeagueDataRequest(String strType) {
        super();
        this.params.put("cmd", "list_all_leagues");
        this.params.put("type", strType);
    }
}
