package com.telralor.base.network.response;

import java.util.List;

/**
 * Carries a switch payload whose beans each hold only a jewel_url string, read-only here.
 */
public class SystemSwitchResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private String jewel_url;

        public String getJewel_url() {
            return jewel_url;
        }
    }
}
