/*
 * Holds the matches of a league round as a flat list of RespBean rows. Each row carries team
 * names, scores, images, status, labels and tags. LeagueDetailResponse reuses this RespBean for
 * its choose_data, so this one class defines the match-row shape for both responses. Unlike the
 * football DataBean rows, it does not implement MultiItemEntity and has no item type, date or
 * header date.
 */
package com.telralor.base.network.response;

import java.util.List;

public class LeagueRoundMatchResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private String away_name;
        /**
         * Scores are Strings, so working out a result needs parsing and must handle null when a
         * value is absent.
         */
        private String away_score;
        private String away_team_image;
        private String host_name;
        private String host_score;
        private String host_team_image;
        private String index;
        private String index_desc;
        private String live_desc;
        private String live_icon;
        private String match_desc;
        private String match_result_label;
        private String match_sn;
        /**
         * match_status and result_matching are ints that read as 0 when missing, so 0 also stands
         * for an absent value.
         */
        private int match_status;
        private String match_time_detail;
        private String match_week;
        private int result_matching;
        private String router;
        /**
         * Only tag has a setter, so it is the one tag field a caller can rewrite; tag_2 and both
         * colour fields keep the values they were filled with.
         */
        private String tag;
        private String tag_2;
        private String tag_color;
        /**
         * Colour values are Strings, so any conversion to a colour value happens outside this
         * class and must handle null.
         */
        private String tag_color_2;

        public String getAway_name() {
            return away_name;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getAway_team_image() {
            return away_team_image;
        }

        public String getHost_name() {
            return host_name;
        }

        public String getHost_score() {
            return host_score;
        }

        public String getHost_team_image() {
            return host_team_image;
        }

        public String getIndex() {
            return index;
        }

        public String getIndex_desc() {
            return index_desc;
        }

        public String getLive_desc() {
            return live_desc;
        }

        public String getLive_icon() {
            return live_icon;
        }

        public String getMatch_desc() {
            return match_desc;
        }

        public String getMatch_result_label() {
            return match_result_label;
        }

        public String getMatch_sn() {
            return match_sn;
        }

        public int getMatch_status() {
            return match_status;
        }

        public String getMatch_time_detail() {
            return match_time_detail;
        }

        public String getMatch_week() {
            return match_week;
        }

        public int getResult_matching() {
            return result_matching;
        }

        public String getRouter() {
            return router;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag_2() {
            return tag_2;
        }

        public String getTag_color() {
            return tag_color;
        }

        public String getTag_color_2() {
            return tag_color_2;
        }
    }
}
