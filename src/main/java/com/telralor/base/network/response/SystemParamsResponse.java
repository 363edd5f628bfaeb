/*
 * Carries system parameters; here each RespBean holds only a login_operate_image, which has a
 * router and an image url that callers may overwrite.
 */
package com.telralor.base.network.response;

import java.util.List;

public class SystemParamsResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        /**
         * Null when the payload has no such entry, so check it before reading the router or url.
         */
        private LoginOperateImageBean login_operate_image;

        public LoginOperateImageBean getLogin_operate_image() {
            return login_operate_image;
        }

        public static class LoginOperateImageBean {

            private String router;
            private String url;

            public String getRouter() {
                return router;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
