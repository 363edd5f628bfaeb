/*
 * Holds match schedules grouped by date, and each response entry also carries lock_matches and a
 * show_msg bean with button text and a router. Each DateMatchListBean pairs a date and its
 * description with a list of DataBean rows. DataBean implements MultiItemEntity, so one list can
 * mix rows built with the two-argument constructor and full match rows, and getItemType tells them
 * apart. Compared with the live list's rows, these rows add odds, probability and button text and
 * have no score fields.
 */
package com.telralor.base.network.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class FootballPlayingsResponse extends BaseResponse {

    /**
     * Null until filled, so getResp can return null.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private List<DateMatchListBean> date_match_list;
        /**
         * lock_matches is an int that reads as 0 when the value is absent.
         */
        private int lock_matches;
        /**
         * May be null when the entry has no show_msg, so callers need to check it before calling
         * getBtn_desc or getRouter.
         */
        private ShowMsgBean show_msg;

        public List<DateMatchListBean> getDate_match_list() {
            return date_match_list;
        }

        public int getLock_matches() {
            return lock_matches;
        }

        public ShowMsgBean getShow_msg() {
            return show_msg;
        }

        /**
         * Pairs button text with a router string, and neither value can be changed through this
         * class.
         */
        public static class ShowMsgBean {

            private String btn_desc;
            private String router;

            public String getBtn_desc() {
                return btn_desc;
            }

            public String getRouter() {
                return router;
            }
        }

        /**
         * Same date-group shape as the group in FootballLiveResponse, but it is a separate class
         * with its own DataBean, so lists of one group type cannot be assigned to the other.
         */
        public static class DateMatchListBean {

            private List<DataBean> data;
            private String date;
            private String date_desc;

            public List<DataBean> getData() {
                return data;
            }

            /**
             * Stores the given list reference without copying it, so later changes to that list
             * show up here.
             */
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
                private String away_team_image;
                private String button_str;
                private String date;
                /**
                 * A mutable StringBuffer rather than a String. getForecastItem returns the same
                 * object, so appending to the result changes the value this row holds.
                 * setForecastItem stores the given buffer itself without copying it.
                 */
                private StringBuffer forecastItem;
                /**
                 * Set only through the constructor, with no setter, so it stays fixed for the life
                 * of the row.
                 */
                private String headerDate;
                private String host_name;
                private String host_team_image;
                private int level;
                private String live_icon;
                private String match_desc;
                private String match_id;
                private String match_sn;
                private String match_time_detail;
                private String match_week;
                /**
                 * odds_v2, probability and probability_str are all Strings, so any numeric use
                 * needs parsing by the caller and must cope with null or non-numeric text.
                 */
                private String odds_v2;
                private List<PredictionInfoBean> prediction_info;
                private String probability;
                private String probability_str;
                private String router;
                private int show;
                private String tag;
                private String tag_2;
                private String tag_color;
                private String tag_color_2;
                /**
                 * Chooses the row type returned by getItemType and defaults to 0 unless the
                 * constructor or setItemType sets it.
                 */
                private int itemType;

                /**
                 * Creates a row that carries only itemType and headerDate. All other String and
                 * List fields stay null and all int fields stay 0.
                 */
                public DataBean(int itemType, String headerDate) {
                    this.itemType = itemType;
                    this.headerDate = headerDate;
                }

                public String getAway_name() {
                    return away_name;
                }

                public String getAway_team_image() {
                    return away_team_image;
                }

                public String getButton_str() {
                    return button_str;
                }

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public StringBuffer getForecastItem() {
                    return forecastItem;
                }

                public void setForecastItem(StringBuffer forecastItem) {
                    this.forecastItem = forecastItem;
                }

                public String getHeaderDate() {
                    return headerDate;
                }

                public String getHost_name() {
                    return host_name;
                }

                public String getHost_team_image() {
                    return host_team_image;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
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

                public String getMatch_sn() {
                    return match_sn;
                }

                public String getMatch_time_detail() {
                    return match_time_detail;
                }

                public String getMatch_week() {
                    return match_week;
                }

                public String getOdds_v2() {
                    return odds_v2;
                }

                public List<PredictionInfoBean> getPrediction_info() {
                    return prediction_info;
                }

                public String getProbability() {
                    return probability;
                }

                public String getProbability_str() {
                    return probability_str;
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
                 * Lets a MultiItemEntity-based adapter pick this row's view type from the last
                 * value stored in itemType.
                 */
                @Override
                public int getItemType() {
                    return itemType;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                /**
                 * Same shape as PredictionInfoBean in FootballLiveResponse, but it is a distinct
                 * class, so a list of one cannot be assigned to a variable typed for the other.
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
}
