/*
 * Holds a reply that splits red packets into an effective list and an invalid list, each reusing
 * the item type nested in UserRedPacketListResponse, so both replies share one item shape.
 */
package com.telralor.base.network.response;

import java.util.List;

public class UserPayRedPacketListResponse extends BaseResponse {


    /**
     * As in the other responses, the payload is a list of RespBean and is null until set.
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
         * Both lists are stored and returned by reference and are null when unset, so callers must
         * check before iterating.
         */
        private List<UserRedPacketListResponse.RespBean.DataBean.RedListBean> effective_red;

        private List<UserRedPacketListResponse.RespBean.DataBean.RedListBean> invalid_red;

        public List<UserRedPacketListResponse.RespBean.DataBean.RedListBean> getEffective_red() {
            return effective_red;
        }

        public void setEffective_red(List<UserRedPacketListResponse.RespBean.DataBean.RedListBean> effective_red) {
            this.effective_red = effective_red;
        }

        public List<UserRedPacketListResponse.RespBean.DataBean.RedListBean> getInvalid_red() {
            return invalid_red;
        }

        public void setInvalid_red(List<UserRedPacketListResponse.RespBean.DataBean.RedListBean> invalid_red) {
            this.invalid_red = invalid_red;
        }
    }
}
