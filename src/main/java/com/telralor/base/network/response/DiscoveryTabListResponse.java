/*
 * Holds a list of tab entries, each with a string id, a title, an int type, an int is_default and
 * a boolean is_newest. Nothing in the class assigns resp, so it stays null unless written from
 * outside, for example by reflection, and getResp hands back that same list.
 */
package com.telralor.base.network.response;

import java.util.List;

public class DiscoveryTabListResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private String id;
        /**
         * is_default is an int, not a boolean, and reads 0 if never assigned.
         */
        private int is_default;
        private boolean is_newest;
        private String title;
        private int type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public boolean is_newest() {
            return is_newest;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
