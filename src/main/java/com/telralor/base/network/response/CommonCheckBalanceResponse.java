package com.telralor.base.network.response;

import java.util.List;

public class CommonCheckBalanceResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {

        private int pay_channel_valid;
        private List<PaymentChannelsBean> payment_channels;
        private ProductInfoBean product_info;
        private RedBean red;

        public int getPay_channel_valid() {
            return pay_channel_valid;
        }

        public void setPay_channel_valid(int pay_channel_valid) {
            this.pay_channel_valid = pay_channel_valid;
        }

        public List<PaymentChannelsBean> getPayment_channels() {
            return payment_channels;
        }

        public void setPayment_channels(List<PaymentChannelsBean> payment_channels) {
            this.payment_channels = payment_channels;
        }

        public ProductInfoBean getProduct_info() {
            return product_info;
        }

        public void setProduct_info(ProductInfoBean product_info) {
            this.product_info = product_info;
        }

        public RedBean getRed() {
            return red;
        }

        public void setRed(RedBean red) {
            this.red = red;
        }

        public static class ProductInfoBean {

            private String amount;
            private String symbol;
            private String title;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class RedBean {

            private String desc;
            private String red_id;
            private int status;
            private String title;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getRed_id() {
                return red_id;
            }

            public void setRed_id(String red_id) {
                this.red_id = red_id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class PaymentChannelsBean {

            private String desc;
            private String icon;
            private int is_default;
            private String name;
            private String pay_channel_id;
            private PayInfoBean pay_info;
            private String right_desc;
            private String router;
            private int status;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPay_channel_id() {
                return pay_channel_id;
            }

            public void setPay_channel_id(String pay_channel_id) {
                this.pay_channel_id = pay_channel_id;
            }

            public PayInfoBean getPay_info() {
                return pay_info;
            }

            public void setPay_info(PayInfoBean pay_info) {
                this.pay_info = pay_info;
            }

            public String getRight_desc() {
                return right_desc;
            }

            public void setRight_desc(String right_desc) {
                this.right_desc = right_desc;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public static class PayInfoBean {

                private String amount;
                private String symbol;
                private String title;

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getSymbol() {
                    return symbol;
                }

                public void setSymbol(String symbol) {
                    this.symbol = symbol;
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
}
