/*
 * Models an order status check: each RespBean pairs an int status with an AlertInfoBean of display
 * texts, a router string and a RedNameBean that splits a value into content and unit. Only
 * AlertInfoBean.title has a setter; everything else arrives by reflection, with null or 0 when
 * absent.
 */
package com.telralor.base.network.response;

import java.util.List;

public class CheckOrderStatusResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private AlertInfoBean alert_info;
        /**
         * status is a raw int with no named constants here; an absent value also reads as 0, so 0
         * cannot be told apart from a missing field.
         */
        private int status;

        public AlertInfoBean getAlert_info() {
            return alert_info;
        }

        public int getStatus() {
            return status;
        }

        public static class AlertInfoBean {

            private String bottom_text;
            private String btn_str;
            private String red_desc;
            /**
             * red_name keeps content and unit as two strings; combining them for display is left
             * to callers.
             */
            private RedNameBean red_name;
            private String router;
            private String title;
            private String valid_str;

            public String getBottom_text() {
                return bottom_text;
            }

            public String getBtn_str() {
                return btn_str;
            }

            public String getRed_desc() {
                return red_desc;
            }

            public RedNameBean getRed_name() {
                return red_name;
            }

            public String getRouter() {
                return router;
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

            public static class RedNameBean {

                private String content;
                private String unit;

                public String getContent() {
                    return content;
                }

                public String getUnit() {
                    return unit;
                }
            }
        }
    }
}
