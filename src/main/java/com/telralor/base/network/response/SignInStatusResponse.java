package com.telralor.base.network.response;

import java.util.List;

public class SignInStatusResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {

        private CheckOrderStatusResponse.RespBean.AlertInfoBean alert_info;
        private String btn_desc;
        private String desc;

        public CheckOrderStatusResponse.RespBean.AlertInfoBean getAlert_info() {
            return alert_info;
        }

        public void setAlert_info(CheckOrderStatusResponse.RespBean.AlertInfoBean alert_info) {
            this.alert_info = alert_info;
        }

        public String getBtn_desc() {
            return btn_desc;
        }

        public void setBtn_desc(String btn_desc) {
            this.btn_desc = btn_desc;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
