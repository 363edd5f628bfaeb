/*
 * Request parameters comparing two players, one on the host side and one on the away side.
 */
package com.telralor.base.network.request;

/**
 * 指定球员对比
 */

public class ComparisonPlayerRequest extends BaseRequest {

    public ComparisonPlayerRequest(String hostPlayer, String awayPlayer) {
        params.put("cmd", "player_contrast_info");
        params.put("host_player", hostPlayer);
        params.put("away_player", awayPlayer);
    }
}
