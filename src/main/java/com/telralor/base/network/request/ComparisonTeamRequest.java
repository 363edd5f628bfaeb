/*
 * Request parameters comparing a host team with an away team by their ids.
 */
package com.telralor.base.network.request;

/**
 * 球队对比
 */

public class ComparisonTeamRequest extends BaseRequest {

    public ComparisonTeamRequest(String hostId, String awayId) {
        params.put("cmd", "team_contrast_info");
        params.put("host_id", hostId);
        params.put("away_id", awayId);
    }
}
