/*
 * Models a grouped list of the user's match guesses: resp holds RespBean groups, each pairing time
 * and time_str with a list of DataBean match rows. DataBean implements MultiItemEntity, so a
 * multi-type adapter from the BaseRecyclerViewAdapterHelper library reads getItemType to choose
 * each row's layout. Only data, time, date, level and itemType have setters. Nothing here assigns
 * the other fields, so they stay null or 0 unless filled reflectively.
 */
package com.telralor.base.network.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MyMatchGuessResponse extends BaseResponse {

    /**
     * getResp returns this list itself rather than a copy, and it is null when never filled, so
     * check it before iterating.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    /**
     * One group of rows. time_str has no setter, so it can only arrive with the payload, while
     * time and data can be replaced locally.
     */
    public static class RespBean {

        private List<DataBean> data;
        private String time;
        private String time_str;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTime_str() {
            return time_str;
        }

        /**
         * One match row. Its int fields read 0 when the payload leaves them out, and a caller
         * cannot tell that apart from an explicit 0.
         */
        public static class DataBean implements MultiItemEntity {

            private String away_name;
            private String away_score;
            private String away_team_image;
            private String date;
            private String guess_hot_desc;
            private int guess_status;
            private String guess_status_desc;
            private String headerDate;
            private String host_name;
            private String host_score;
            private String host_team_image;
            private int level;
            private String live_desc;
            private String match_code;
            private String match_desc;
            private String match_id;
            private String match_sn;
            private int match_status;
            private String match_time_detail;
            private String match_week;
            /**
             * Layout selector for the adapter rather than match data; only the constructor and
             * setItemType assign it.
             */
            private int itemType;

            /**
             * This is the only constructor. It sets just itemType and headerDate and leaves every
             * match field null or 0, so an instance built here carries only a type and a date
             * string.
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

            public String getGuess_hot_desc() {
                return guess_hot_desc;
            }

            public int getGuess_status() {
                return guess_status;
            }

            public String getGuess_status_desc() {
                return guess_status_desc;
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

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getLive_desc() {
                return live_desc;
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

            /**
             * Read by the library's multi-item adapter to choose this row's view type, so each
             * value used needs a layout registered in that adapter.
             */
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
