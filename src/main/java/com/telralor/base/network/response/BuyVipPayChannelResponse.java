/*
 * Wraps a list of RespBean entries, each carrying only a list of payment channels.
 */
package com.telralor.base.network.response;

import java.util.List;

public class BuyVipPayChannelResponse extends BaseResponse{

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {


        /**
         * Entry type is the nested ShowListBean from UserAccountCheckResponse, so both responses
         * share one channel shape. The getter and setter hand back and store the same list
         * reference.
         */
        private List<UserAccountCheckResponse.RespBean.ShowContentBean.ShowListBean> payment_channels;

        public List<UserAccountCheckResponse.RespBean.ShowContentBean.ShowListBean> getPayment_channels() {
            return payment_channels;
        }

        public void setPayment_channels(List<UserAccountCheckResponse.RespBean.ShowContentBean.ShowListBean> payment_channels) {
            this.payment_channels = payment_channels;
        }


    }
}
