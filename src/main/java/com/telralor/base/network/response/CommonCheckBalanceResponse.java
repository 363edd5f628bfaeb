/*
 * Models a balance check: each RespBean holds a pay_channel_valid flag, a list of
 * PaymentChannelsBean, a ProductInfoBean and a RedBean. Each payment channel has its own
 * PayInfoBean with the same amount, symbol and title shape as ProductInfoBean, but the two are
 * distinct types and neither converts to the other. Setters exist only for amount, title, name and
 * is_default, so callers may adjust those after parsing; all other values come in by reflection
 * and read as null or 0 when absent.
 */
package com.telralor.base.network.response;

import java.util.List;

public class CommonCheckBalanceResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        /**
         * pay_channel_valid is an int flag that reads 0 when absent. It is stored apart from each
         * channel's own status, and nothing here keeps the two consistent.
         */
        private int pay_channel_valid;
        /**
         * payment_channels is null when absent and otherwise keeps the order it was given; nothing
         * here ensures exactly one channel has is_default set.
         */
        private List<PaymentChannelsBean> payment_channels;
        private ProductInfoBean product_info;
        private RedBean red;

        public int getPay_channel_valid() {
            return pay_channel_valid;
        }

        public List<PaymentChannelsBean> getPayment_channels() {
            return payment_channels;
        }

        public ProductInfoBean getProduct_info() {
            return product_info;
        }

        public RedBean getRed() {
            return red;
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
            /**
             * RedBean.status is a raw int, 0 when absent, and is independent of the channel status
             * fields.
             */
            private int status;
            private String title;

            public String getDesc() {
                return desc;
            }

            public String getRed_id() {
                return red_id;
            }

            public int getStatus() {
                return status;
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
            /**
             * setIs_default changes only this channel. Moving the default from one channel to
             * another means clearing the old one explicitly, or two entries stay marked.
             */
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

            public String getIcon() {
                return icon;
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

            public PayInfoBean getPay_info() {
                return pay_info;
            }

            public String getRight_desc() {
                return right_desc;
            }

            public String getRouter() {
                return router;
            }

            public int getStatus() {
                return status;
            }

            /**
             * PayInfoBean mirrors ProductInfoBean field for field. Because they are separate
             * classes, code that shows either one must read each type on its own.
             */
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
