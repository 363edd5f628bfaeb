/*
 * Carries a match's collect state as a list whose entries each hold one int, collect_status, which
 * reads as 0 when the value is absent.
 */
package com.telralor.base.network.response;

import java.util.List;

public class MatchCollectResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private int collect_status;

        public int getCollect_status() {
            return collect_status;
        }
    }
}
