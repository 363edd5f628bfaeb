/*
 * Carries a list typed as FootballDetailDataResponse.RespBean with no entry type of its own; the
 * getter returns the stored list itself, which is null until set.
 */
package com.telralor.base.network.response;

import java.util.List;

public class ComparisonTeamResponse extends BaseResponse{

    private List<FootballDetailDataResponse.RespBean> resp;

    public List<FootballDetailDataResponse.RespBean> getResp() {
        return resp;
    }

    public void setResp(List<FootballDetailDataResponse.RespBean> resp) {
        this.resp = resp;
    }


}
