/*
 * Holds a reply carrying a list of upload_token and domain string pairs. The class only stores
 * them, so a caller picks an element, after checking that the list is neither null nor empty, and
 * passes both values on.
 */
package com.telralor.base.network.response;

import java.util.List;

/**
 * 获取七牛上传token
 */

public class GetQINiuTokenResponse extends BaseResponse {

    /**
     * domain :
     * upload_token :
     */

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {
        /**
         * Token kept as raw text; nothing here checks its format or whether it is still usable.
         */
        private String upload_token;
        private String domain;

        public String getUpload_token() {
            return upload_token;
        }

        public void setUpload_token(String upload_token) {
            this.upload_token = upload_token;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }
    }
}
