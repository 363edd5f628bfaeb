/*
 * Holds a flat list of league entries, each with text content, a publish date, a publish time and
 * a router string.
 */
package com.telralor.base.network.response;

import java.util.List;

public class LeagueDynamicResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private String content;
        /**
         * publish_date and publish_time are separate Strings, so ordering or formatting them means
         * combining and parsing both outside this class.
         */
        private String publish_date;
        private String publish_time;
        private String router;

        public String getContent() {
            return content;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getRouter() {
            return router;
        }
    }
}
