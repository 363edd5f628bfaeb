package com.telralor.base.network.response;

import java.util.List;

/**
 * Reports sign-in status as a button text, a description and an alert_info whose type is borrowed
 * from CheckOrderStatusResponse.
 */
public class SignInStatusResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        /**
         * Uses CheckOrderStatusResponse's AlertInfoBean, so changing that nested class changes
         * this payload's shape too.
         */
        private CheckOrderStatusResponse.RespBean.AlertInfoBean alert_info;
        private String btn_desc;
        private String desc;

        public CheckOrderStatusResponse.RespBean.AlertInfoBean getAlert_info() {
            return alert_info;
        }

        public String getBtn_desc() {
            return btn_desc;
        }

        public String getDesc() {
            return desc;
        }
    }
}
