package com.telralor.base.network.response;

import java.util.List;

public class ComparisonPlayerResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {

        private String player1;
        private int player1_num;
        private String player2;
        private int player2_num;
        private String title_ch;

        public String getPlayer1() {
            return player1;
        }

        public void setPlayer1(String player1) {
            this.player1 = player1;
        }

        public int getPlayer1_num() {
            return player1_num;
        }

        public void setPlayer1_num(int player1_num) {
            this.player1_num = player1_num;
        }

        public String getPlayer2() {
            return player2;
        }

        public void setPlayer2(String player2) {
            this.player2 = player2;
        }

        public int getPlayer2_num() {
            return player2_num;
        }

        public void setPlayer2_num(int player2_num) {
            this.player2_num = player2_num;
        }

        public String getTitle_ch() {
            return title_ch;
        }

        public void setTitle_ch(String title_ch) {
            this.title_ch = title_ch;
        }
    }
}
