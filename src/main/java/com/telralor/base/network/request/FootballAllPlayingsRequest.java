/*
 * Request parameters for the full list of plays, filtered by play code, league ids and a sporttery
 * value.
 */
package com.telralor.base.network.request;

/**
 * 请求查看更多玩法数据
 */

public class FootballAllPlayingsRequest extends BaseRequest {

    public FootballAllPlayingsRequest(String playCode, String leagueIds, String sporttery) {
        params.put("cmd", "list_all_plays");
        params.put("play_code", playCode);
        params.put("league_ids", leagueIds);
        params.put("sporttery", sporttery);
    }
}
