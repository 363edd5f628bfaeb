/*
 * Defines the row shape for a match history list. HistoryListBean holds team names, a match
 * description, time, score, odds description and a result description with its colour, all as
 * Strings. RespBean declares no fields of its own and only scopes HistoryListBean.
 */
package com.telralor.base.network.response;

public class MatchHistoryDetailResponse extends BaseResponse {

    public static class RespBean {

        /**
         * No field has a setter, so every value stays as it was filled.
         */
        public static class HistoryListBean {

            private String away_name;
            private String host_name;
            private String match_desc;
            /**
             * The colour is kept as a String next to its text, so display code must convert it and
             * handle null.
             */
            private String match_result_color;
            private String match_result_desc;
            private String match_time_detail;
            private String odds_desc;
            private String score;

            public String getAway_name() {
                return away_name;
            }

            public String getHost_name() {
                return host_name;
            }

            public String getMatch_desc() {
                return match_desc;
            }

            public String getMatch_result_color() {
                return match_result_color;
            }

            public String getMatch_result_desc() {
                return match_result_desc;
            }

            public String getMatch_time_detail() {
                return match_time_detail;
            }

            public String getOdds_desc() {
                return odds_desc;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
