package com.telralor.base.network.response;

import java.util.List;

/**
 * Models a "special zone" page: each RespBean carries display settings (area_style, flags, title,
 * top_url), a ShowMsgBean message with button text and router, and a list of DataBean match rows.
 * Each DataBean can hold a list of PredictionInfoBean names. Only data, title, a row's level and
 * tag, and a prediction's name have setters. All other values are read-only here and stay null or
 * 0 unless filled reflectively.
 */
public class SpecialZoneResponse extends BaseResponse {

    /**
     * Shared live list, not a copy, and null when absent.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        /**
         * area_style, has_record, lock_matches and show_record are ints that read 0 when the
         * payload omits them. Nothing here interprets their values.
         */
        private int area_style;
        private List<DataBean> data;
        private int has_record;
        private int lock_matches;
        /**
         * A single nested object, null if the payload has no show_msg.
         */
        private ShowMsgBean show_msg;
        private int show_record;
        private String title;
        /**
         * Kept as a plain string with no URL validation.
         */
        private String top_url;

        public int getArea_style() {
            return area_style;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Replaces the whole row list, so an adapter holding the old list will not see the change.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getHas_record() {
            return has_record;
        }

        public int getLock_matches() {
            return lock_matches;
        }

        public ShowMsgBean getShow_msg() {
            return show_msg;
        }

        public int getShow_record() {
            return show_record;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTop_url() {
            return top_url;
        }

        /**
         * Message block made of a description, button text and router string, all read-only.
         */
        public static class ShowMsgBean {

            private String btn_desc;
            private String desc;
            private String router;

            public String getBtn_desc() {
                return btn_desc;
            }

            public String getDesc() {
                return desc;
            }

            public String getRouter() {
                return router;
            }
        }

        /**
         * One match row in the zone. It does not implement MultiItemEntity, so there is no per-row
         * layout choice.
         */
        public static class DataBean {

            private String away_name;
            private String away_score;
            private String away_team_image;
            private String host_name;
            private String host_score;
            private String host_team_image;
            /**
             * income_multiples and income_rate are raw strings, each with a _str twin. No
             * conversion happens here, so any arithmetic must parse them and handle null or bad
             * text.
             */
            private String income_multiples;
            private String income_multiples_str;
            private String income_rate;
            private String income_rate_str;
            private String index;
            /**
             * index_color sits beside index and index_desc as a plain string; nothing here checks
             * its format.
             */
            private String index_color;
            private String index_desc;
            private int level;
            private String live_desc;
            private String live_icon;
            private String match_desc;
            private String match_id;
            private String match_result_label;
            private String match_sn;
            private int match_status;
            private String match_time_detail;
            private String match_week;
            /**
             * May be null or empty, so iterate only after checking.
             */
            private List<PredictionInfoBean> prediction_info;
            /**
             * Int with no setter that reads 0 when missing.
             */
            private int result_matching;
            private String router;
            /**
             * tag and tag_2 pair with tag_color and tag_color_2. Only tag can be changed here, so
             * an overwritten tag keeps its payload colour.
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

            public String getIncome_multiples() {
                return income_multiples;
            }

            public String getIncome_multiples_str() {
                return income_multiples_str;
            }

            public String getIncome_rate() {
                return income_rate;
            }

            public String getIncome_rate_str() {
                return income_rate_str;
            }

            public String getIndex() {
                return index;
            }

            public String getIndex_color() {
                return index_color;
            }

            public String getIndex_desc() {
                return index_desc;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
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

            public String getMatch_id() {
                return match_id;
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

            public List<PredictionInfoBean> getPrediction_info() {
                return prediction_info;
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

            /**
             * A prediction entry reduced to a single name string, which callers may replace with
             * setName.
             */
            public static class PredictionInfoBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
