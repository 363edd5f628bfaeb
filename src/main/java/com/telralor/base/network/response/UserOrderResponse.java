package com.telralor.base.network.response;

import java.util.List;

public class UserOrderResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {

        private List<DataBean> data;
        private String next_page;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getNext_page() {
            return next_page;
        }

        public void setNext_page(String next_page) {
            this.next_page = next_page;
        }

        public static class DataBean {

            private String cash_detail;
            private String modou_detail;
            private String order_time;
            private String title;

            public String getCash_detail() {
                return cash_detail;
            }

            public void setCash_detail(String cash_detail) {
                this.cash_detail = cash_detail;
            }

            public String getModou_detail() {
                return modou_detail;
            }

            public void setModou_detail(String modou_detail) {
                this.modou_detail = modou_detail;
            }

            public String getOrder_time() {
                return order_time;
            }

            public void setOrder_time(String order_time) {
                this.order_time = order_time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
