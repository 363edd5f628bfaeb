/*
 * Holds a football match list as dated groups, where each group carries its match rows as DataBean
 * objects. DataBean implements the adapter library's MultiItemEntity, so a multi-type list can
 * choose a row layout from getItemType. The two-argument constructor builds a row from only an
 * item type and a header date, so header rows and match rows can sit in the same list. Most fields
 * have only getters, so their values are put there by something other than these methods. Date,
 * level, show, tag and itemType can also be changed afterwards through setters.
 */
package com.telralor.base.network.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FootballLiveResponse extends BaseResponse {

    /**
     * Stays null until filled, so getResp can return null and callers need to check before
     * iterating.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    /**
     * One date group, where date and date_desc describe the group and data holds its rows. setData
     * stores the given list reference itself without copying it.
     */
    public static class RespBean {

        private List<DataBean> data;
        private String date;
        private String date_desc;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDate_desc() {
            return date_desc;
        }

        public static class DataBean implements MultiItemEntity {

            private String away_name;
            private String away_score;
            private String away_team_image;
            private String date;
            /**
             * headerDate is set only through the constructor and has no setter, so a row's header
             * date is fixed once the row is built.
             */
            private String headerDate;
            private String host_name;
            private String host_score;
            private String host_team_image;
            private String index;
            private String index_desc;
            /**
             * The int fields level, match_status, result_matching and show read as 0 when no value
             * was supplied, so 0 cannot be told apart from an absent value.
             */
            private int level;
            private String live_desc;
            private String live_icon;
            private String match_code;
            private String match_desc;
            private String match_id;
            private String match_result_label;
            private String match_sn;
            private int match_status;
            private String match_time_detail;
            private String match_week;
            /**
             * May be null, and each PredictionInfoBean carries only a name string.
             */
            private List<PredictionInfoBean> prediction_info;
            private int result_matching;
            private String router;
            private int show;
            private String tag;
            private String tag_2;
            private String tag_color;
            private String tag_color_2;
            /**
             * This is not match data: it selects the row type reported by getItemType and is set
             * by the constructor or by setItemType.
             */
            private int itemType;

            /**
             * Builds a row from only itemType and headerDate, so every other String and List field
             * stays null and every int stays 0. Only these two values are meaningful on such a
             * row.
             */
            public DataBean(int itemType, String headerDate) {
                this.itemType = itemType;
                this.headerDate = headerDate;
            }

            public String getAway_name() {
                return away_name;
            }

            public String getAway_score() {
                return away_score;
            }

            public String getAway_team_image() {
                return away_team_image;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getHeaderDate() {
                return headerDate;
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

            public String getMatch_code() {
                return match_code;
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

            public int getShow() {
                return show;
            }

            public void setShow(int show) {
                this.show = show;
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
             * Adapters built on MultiItemEntity call this to pick the view type for the row. It
             * returns whatever was last passed to the constructor or to setItemType.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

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
