/*
 * Holds standings grouped by group_name, where each group lists its teams as TeamListBean rows.
 * The group class and the team class both implement MultiItemEntity with a settable itemType. A
 * caller can therefore flatten groups and teams into one list and let a multi-type adapter
 * separate headers from rows by getItemType.
 */
package com.telralor.base.network.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class LeagueIntegralResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean implements MultiItemEntity {

        private String group_name;
        private List<TeamListBean> team_list;
        /**
         * Comes from no data field and is 0 until setItemType is called. A group and a team row
         * therefore share type 0 unless the caller assigns them different values.
         */
        private int itemType;

        public String getGroup_name() {
            return group_name;
        }

        public List<TeamListBean> getTeam_list() {
            return team_list;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public static class TeamListBean implements MultiItemEntity {

            /**
             * Every statistic, including rank and score, is a String. Sorting by them compares
             * text, so "10" sorts before "9" unless the caller parses them first.
             */
            private String asia_draw;
            private String asia_loss;
            private String asia_win;
            private String draw;
            private String jq;
            private String loss;
            /**
             * name and rank have setters, so they can be changed after the row is filled, while
             * the count fields cannot.
             */
            private String name;
            private String rank;
            private String score;
            private String sq;
            private String win;
            /**
             * Defaults to 0 and is changed only through setItemType; getItemType reports it to the
             * adapter.
             */
            private int itemType;

            public String getAsia_draw() {
                return asia_draw;
            }

            public String getAsia_loss() {
                return asia_loss;
            }

            public String getAsia_win() {
                return asia_win;
            }

            public String getDraw() {
                return draw;
            }

            public String getJq() {
                return jq;
            }

            public String getLoss() {
                return loss;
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

            public String getSq() {
                return sq;
            }

            public String getWin() {
                return win;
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
