/*
 * Wraps two lists, finish and play, in each RespBean, both typed with MyMatchResponse.RespBean, so
 * any change to that type changes the elements of both lists.
 */
package com.telralor.base.network.response;

import java.util.List;

public class MyMatchOuterResponse extends BaseResponse {
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {
        /**
         * Each list stays null until set, and the two are independent, so one can be set while the
         * other stays null.
         */
        private List<MyMatchResponse.RespBean> finish;
        private List<MyMatchResponse.RespBean> play;

        public List<MyMatchResponse.RespBean> getFinish() {
            return finish;
        }

        public void setFinish(List<MyMatchResponse.RespBean> finish) {
            this.finish = finish;
        }

        public List<MyMatchResponse.RespBean> getPlay() {
            return play;
        }

        public void setPlay(List<MyMatchResponse.RespBean> play) {
            this.play = play;
        }
    }
}
