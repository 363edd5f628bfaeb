/*
 * Builds the request recording which team the user backs in a match's chat room: cmd
 * support_match_team, match_id and support_team.
 */
package com.telralor.base.network.request;

public class LiveRoomLikeTeamRequest extends BaseRequest{

    public LiveRoomLikeTeamRequest(String match_id,String support_team){
        super();
        this.params.put("cmd", "support_match_team");
        this.params.put("match_id", match_id);
        this.params.put("support_team", support_team);
    }

}
