/*
 * Carries a list typed as DiscoveryNewsResponse.RespBean.DataBean, reusing that news item shape;
 * the list stays null until setResp stores one.
 */
package com.telralor.base.network.response;

import java.util.List;

public class FootballDetailNewsResponse extends BaseResponse{

    private List<DiscoveryNewsResponse.RespBean.DataBean> resp;

    public List<DiscoveryNewsResponse.RespBean.DataBean> getResp() {
        return resp;
    }

    public void setResp(List<DiscoveryNewsResponse.RespBean.DataBean> resp) {
        this.resp = resp;
    }

}
