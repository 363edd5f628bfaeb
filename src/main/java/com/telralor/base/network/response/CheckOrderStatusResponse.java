package com.telralor.base.network.response;

import java.util.List;

public class CheckOrderStatusResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {

        private AlertInfoBean alert_info;
        private int status;

        public AlertInfoBean getAlert_info() {
            return alert_info;
        }

        public void setAlert_info(AlertInfoBean alert_info) {
            this.alert_info = alert_info;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public static class AlertInfoBean {

            private String bottom_text;
            private String btn_str;
            private String red_desc;
            private RedNameBean red_name;
            private String router;
            private String title;
            private String valid_str;

            public String getBottom_text() {
                return bottom_text;
            }

            public void setBottom_text(String bottom_text) {
                this.bottom_text = bottom_text;
            }

            public String getBtn_str() {
                return btn_str;
            }

            public void setBtn_str(String btn_str) {
                this.btn_str = btn_str;
            }

            public String getRed_desc() {
                return red_desc;
            }

            public void setRed_desc(String red_desc) {
                this.red_desc = red_desc;
            }

            public RedNameBean getRed_name() {
                return red_name;
            }

            public void setRed_name(RedNameBean red_name) {
                this.red_name = red_name;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getValid_str() {
                return valid_str;
            }

            public void setValid_str(String valid_str) {
                this.valid_str = valid_str;
            }

            public static class RedNameBean {

                private String content;
                private String unit;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }
        }
    }
}
