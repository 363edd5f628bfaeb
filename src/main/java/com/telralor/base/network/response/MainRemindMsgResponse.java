/*
 * Holds a list of RespBean entries, each pairing an int id with an is_newest flag, with plain
 * accessors only.
 */
package com.telralor.base.network.response;

import java.util.List;

public class MainRemindMsgResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {
        private int id;
        private boolean is_newest;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The getter repeats the prefix because the field itself is named is_newest; when never
         * set it reads false.
         */
        public boolean isIs_newest() {
            return is_newest;
        }

        public void setIs_newest(boolean is_newest) {
            this.is_newest = is_newest;
        }
    }
}
