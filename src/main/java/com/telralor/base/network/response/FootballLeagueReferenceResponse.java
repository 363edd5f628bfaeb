/*
 * Holds a reply whose payload is a list of image and router string pairs, one RespBean per
 * element, with the list and each field left null when the reply omits them.
 */
package com.telralor.base.network.response;

import java.util.List;

public class FootballLeagueReferenceResponse extends BaseResponse {


    /**
     * Returned and stored by reference, not copied, so changes through the getter or the setter's
     * argument show in this object.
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
         * image :
         * router :
         */

        private String image;
        private String router;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getRouter() {
            return router;
        }

        public void setRouter(String router) {
            this.router = router;
        }
    }
}
