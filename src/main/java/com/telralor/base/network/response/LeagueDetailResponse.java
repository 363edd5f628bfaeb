/*
 * Holds league detail entries, each pairing a list of match rows with a list of seasons.
 * SeasonListBean exposes setChoose and setName, so a caller can change a season's choose flag or
 * its label after the bean is filled.
 */
package com.telralor.base.network.response;

import java.util.List;

public class LeagueDetailResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        /**
         * Reuses LeagueRoundMatchResponse.RespBean, so any field change in that class also changes
         * the shape of these rows.
         */
        private List<LeagueRoundMatchResponse.RespBean> choose_data;
        private List<SeasonListBean> season_list;

        public List<LeagueRoundMatchResponse.RespBean> getChoose_data() {
            return choose_data;
        }

        public List<SeasonListBean> getSeason_list() {
            return season_list;
        }

        public static class SeasonListBean {

            /**
             * An int flag that reads as 0 when absent; setChoose updates it in place.
             */
            private int choose;
            private String desc;
            private String group_id;
            private String name;

            public int getChoose() {
                return choose;
            }

            public void setChoose(int choose) {
                this.choose = choose;
            }

            public String getDesc() {
                return desc;
            }

            public String getGroup_id() {
                return group_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
