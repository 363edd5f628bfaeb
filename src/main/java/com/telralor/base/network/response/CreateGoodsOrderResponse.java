/*
 * Wraps a list of RespBean entries, each with three string values and an int pay_way, all read and
 * written through unchecked getter and setter pairs.
 */
package com.telralor.base.network.response;

import java.util.List;

public class CreateGoodsOrderResponse extends BaseResponse {

    /**
     * Holds the same reference passed to setResp; with no setter call it stays null, so callers
     * need a null check before iterating.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {

        private String intercept_scheme;
        /**
         * Primitive int, so a value never set reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int pay_way;
        private String handle_id;
        private String pay_for_token;

        public String getIntercept_scheme() {
            return intercept_scheme;
        }

        public void setIntercept_scheme(String intercept_scheme) {
            this.intercept_scheme = intercept_scheme;
        }

        public int getPay_way() {
            return pay_way;
        }

        public void setPay_way(int pay_way) {
            this.pay_way = pay_way;
        }

        public String getHandle_id() {
            return handle_id;
        }

        public void setHandle_id(String handle_id) {
            this.handle_id = handle_id;
        }

        public String getPay_for_token() {
            return pay_for_token;
        }

        public void setPay_for_token(String pay_for_token) {
            this.pay_for_token = pay_for_token;
        }
    }


}
