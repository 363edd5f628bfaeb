/*
 * Models a head-to-head comparison: each RespBean pairs two player strings with int counts under a
 * title_ch label. All fields are read-only here and read as null or 0 when absent.
 */
package com.telralor.base.network.response;

import java.util.List;

public class ComparisonPlayerResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private String player1;
        /**
         * The counts are ints, so a value of 0 is also what a missing field yields.
         */
        private int player1_num;
        private String player2;
        private int player2_num;
        private String title_ch;

        public String getPlayer1() {
            return player1;
        }

        public int getPlayer1_num() {
            return player1_num;
        }

        public String getPlayer2() {
            return player2;
        }

        public int getPlayer2_num() {
            return player2_num;
        }

        public String getTitle_ch() {
            return title_ch;
        }
    }
}
