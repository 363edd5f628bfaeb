package com.telralor.base.network.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class LeagueIntegralResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean implements MultiItemEntity {

        private String group_name;
        private List<TeamListBean> team_list;
        private int itemType;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public List<TeamListBean> getTeam_list() {
            return team_list;
        }

        public void setTeam_list(List<TeamListBean> team_list) {
            this.team_list = team_list;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public static class TeamListBean implements MultiItemEntity {

            private String asia_draw;
            private String asia_loss;
            private String asia_win;
            private String draw;
            private String jq;
            private String loss;
            private String name;
            private String rank;
            private String score;
            private String sq;
            private String win;
            private int itemType;

            public String getAsia_draw() {
                return asia_draw;
            }

            public void setAsia_draw(String asia_draw) {
                this.asia_draw = asia_draw;
            }

            public String getAsia_loss() {
                return asia_loss;
            }

            public void setAsia_loss(String asia_loss) {
                this.asia_loss = asia_loss;
            }

            public String getAsia_win() {
                return asia_win;
            }

            public void setAsia_win(String asia_win) {
                this.asia_win = asia_win;
            }

            public String getDraw() {
                return draw;
            }

            public void setDraw(String draw) {
                this.draw = draw;
            }

            public String getJq() {
                return jq;
            }

            public void setJq(String jq) {
                this.jq = jq;
            }

            public String getLoss() {
                return loss;
            }

            public void setLoss(String loss) {
                this.loss = loss;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getSq() {
                return sq;
            }

            public void setSq(String sq) {
                this.sq = sq;
            }

            public String getWin() {
                return win;
            }

            public void setWin(String win) {
                this.win = win;
            }

            @Override
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }
        }
    }
}
