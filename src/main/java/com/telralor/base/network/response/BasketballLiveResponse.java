/*
 * Holds basketball live listings as a list of RespBean entries on top of BaseResponse. Each entry
 * pairs a ShowMsgBean of three strings with an int lock_matches and a list of match entries. All
 * classes are bare getter and setter holders with no checks, so unset references read as null and
 * an unset lock_matches reads as 0.
 */
package com.telralor.base.network.response;

import java.util.List;

public class BasketballLiveResponse extends BaseResponse {



    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {

        private ShowMsgBean show_msg;
        private int lock_matches;
        /**
         * Typed with FootballLiveResponse.RespBean, so any field added to or removed from that
         * football entry changes what each entry of this list carries too.
         */
        private List<FootballLiveResponse.RespBean> date_match_list;

        public int getLock_matches() {
            return lock_matches;
        }

        public void setLock_matches(int lock_matches) {
            this.lock_matches = lock_matches;
        }

        public ShowMsgBean getShow_msg() {
            return show_msg;
        }

        public void setShow_msg(ShowMsgBean show_msg) {
            this.show_msg = show_msg;
        }

        public List<FootballLiveResponse.RespBean> getDate_match_list() {
            return date_match_list;
        }

        public void setDate_match_list(List<FootballLiveResponse.RespBean> date_match_list) {
            this.date_match_list = date_match_list;
        }

        public static class ShowMsgBean {

            private String desc;
            private String btn_desc;
            private String router;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getBtn_desc() {
                return btn_desc;
            }

            public void setBtn_desc(String btn_desc) {
                this.btn_desc = btn_desc;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
            }
        }


    }
}
