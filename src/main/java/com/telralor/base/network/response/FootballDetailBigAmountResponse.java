/*
 * Holds a list of RespBean records, each splitting trades into three sections named win, draw and
 * loss that all use the TradeBean type. A TradeBean carries a title, buy and sale summary blocks,
 * a list of individual trade rows, a nested list of string rows and an int trade_limit. Every type
 * only stores fields; getters return the stored references, and no method derives or checks any
 * value.
 */
package com.telralor.base.network.response;

import java.util.List;

public class FootballDetailBigAmountResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        /**
         * Because all three outcomes use TradeBean, a change to that type changes win, draw and
         * loss together, and one method can handle any of them.
         */
        private TradeBean draw;
        private TradeBean loss;
        private TradeBean win;

        public TradeBean getDraw() {
            return draw;
        }

        public TradeBean getLoss() {
            return loss;
        }

        public TradeBean getWin() {
            return win;
        }

        public static class TradeBean {

            private BuyInfoBean buy_info;
            private List<DataBean> data;
            private SaleInfoBean sale_info;
            private String title;
            /**
             * trade_info_list is a list of rows, each a list of strings; nothing here makes rows
             * the same length, so a 3-column row and a 2-column row can sit side by side, and
             * reading a fixed column needs a size check.
             */
            private List<List<String>> trade_info_list;
            /**
             * trade_limit is an int that reads 0 when unassigned; this class never compares it
             * with the size of data or trade_info_list.
             */
            private int trade_limit;

            public BuyInfoBean getBuy_info() {
                return buy_info;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public SaleInfoBean getSale_info() {
                return sale_info;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<List<String>> getTrade_info_list() {
                return trade_info_list;
            }

            public int getTrade_limit() {
                return trade_limit;
            }

            /**
             * BuyInfoBean and SaleInfoBean have the same fields, a desc, an int rate and a title,
             * but remain separate types, so neither can stand in for the other.
             */
            public static class BuyInfoBean {

                private String desc;
                private int rate;
                private String title;

                public String getDesc() {
                    return desc;
                }

                public int getRate() {
                    return rate;
                }

                public void setRate(int rate) {
                    this.rate = rate;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            public static class SaleInfoBean {

                private String desc;
                private int rate;
                private String title;

                public String getDesc() {
                    return desc;
                }

                public int getRate() {
                    return rate;
                }

                public void setRate(int rate) {
                    this.rate = rate;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            /**
             * Every value in a trade row, amount, price and rate included, is a String, so
             * arithmetic such as summing amounts needs parsing first, and non-numeric text makes
             * Double.parseDouble throw. Here rate is a String, while the buy and sale blocks hold
             * it as an int.
             */
            public static class DataBean {

                private String amount;
                private String price;
                private String rate;
                private String time;
                private String title;

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getRate() {
                    return rate;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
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
