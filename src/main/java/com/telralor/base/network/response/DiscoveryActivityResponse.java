/*
 * Models a list of activity entries, each with two image strings, a description and its color, a
 * url, and int fields for alpha, join and status. Only alpha and url can be changed after parsing;
 * the other values come in by reflection and read as null or 0 when absent.
 */
package com.telralor.base.network.response;

import java.util.List;

public class DiscoveryActivityResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        /**
         * alpha is a plain int with no range check here; 0 is also the value of a missing field.
         */
        private int alpha;
        private String bottom_page_img;
        private String desc;
        private String desc_color;
        private String image;
        private int join;
        private int status;
        private String url;

        public int getAlpha() {
            return alpha;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        public String getBottom_page_img() {
            return bottom_page_img;
        }

        public String getDesc() {
            return desc;
        }

        public String getDesc_color() {
            return desc_color;
        }

        public String getImage() {
            return image;
        }

        public int getJoin() {
            return join;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
