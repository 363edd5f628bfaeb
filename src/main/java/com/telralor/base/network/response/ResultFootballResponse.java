/*
 * Models a football results page: each RespBean bundles a DatesBean date range, a list of
 * MatchResultsBean rows and a list of SummaryBean title/data pairs. Unlike the "my match" rows,
 * these rows do not implement MultiItemEntity and have no itemType, so they suit a single-type
 * list. Only level and tag on a row, and both summary fields, have setters. Everything else holds
 * null or 0 unless filled reflectively.
 */
package com.telralor.base.network.response;

import java.util.List;

public class ResultFootballResponse extends BaseResponse {

    /**
     * The returned list is the stored one itself and is null when absent.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        /**
         * Range of dates for the page. It is a single object rather than a list, and it is null if
         * the payload leaves it out.
         */
        private DatesBean dates;
        private List<MatchResultsBean> match_results;
        private List<SummaryBean> summary;

        public DatesBean getDates() {
            return dates;
        }

        public List<MatchResultsBean> getMatch_results() {
            return match_results;
        }

        public List<SummaryBean> getSummary() {
            return summary;
        }

        /**
         * begin_date, default_date and end_date are all plain strings with no parsing or ordering
         * checks, so any range logic must parse them and cope with null.
         */
        public static class DatesBean {

            private String begin_date;
            private String default_date;
            private String end_date;

            public String getBegin_date() {
                return begin_date;
            }

            public String getDefault_date() {
                return default_date;
            }

            public String getEnd_date() {
                return end_date;
            }
        }

        /**
         * One finished-match row. Scores are strings, so a missing score reads as null rather than
         * 0.
         */
        public static class MatchResultsBean {

            private String away_name;
            private String away_score;
            private String away_team_image;
            private String host_name;
            private String host_score;
            private String host_team_image;
            private int level;
            private String live_icon;
            private String match_code;
            private String match_desc;
            private String match_result_label;
            private String match_sn;
            private String match_time_detail;
            private String match_week;
            /**
             * Int with no setter; it is 0 when absent.
             */
            private int result_matching;
            private String router;
            /**
             * tag, tag_2 and their two colour strings travel as pairs, but only tag has a setter,
             * so an overwritten tag keeps its payload colour.
             */
            private String tag;
            private String tag_2;
            private String tag_color;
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

            public int getLevel() {
                return level;
            }

            /**
             * Lets display code override the level locally without touching the other fields.
             */
            public void setLevel(int level) {
                this.level = level;
            }

            public String getLive_icon() {
                return live_icon;
            }

            public String getMatch_code() {
                return match_code;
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

        /**
         * Title and data pair for a summary line. Both are strings that may be replaced through
         * their setters.
         */
        public static class SummaryBean {

            private String data;
            private String title;

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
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
