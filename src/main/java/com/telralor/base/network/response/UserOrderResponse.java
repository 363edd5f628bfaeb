/*
 * Models a paged list of orders. Each resp entry holds a data list of DataBean rows and a
 * next_page string. Each row carries cash_detail, modou_detail, order_time and title strings, and
 * only title and the data list can be replaced through setters.
 */
package com.telralor.base.network.response;

import java.util.List;

public class UserOrderResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private List<DataBean> data;
        /**
         * next_page is kept as a raw string and is never read or compared here, so how it marks
         * further pages is up to the caller.
         */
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

        public static class DataBean {

            private String cash_detail;
            private String modou_detail;
            private String order_time;
            private String title;

            public String getCash_detail() {
                return cash_detail;
            }

            public String getModou_detail() {
                return modou_detail;
            }

            public String getOrder_time() {
                return order_time;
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
