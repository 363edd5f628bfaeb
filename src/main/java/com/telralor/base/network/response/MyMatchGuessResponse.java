package com.telralor.base.network.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MyMatchGuessResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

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

        public void setTime_str(String time_str) {
            this.time_str = time_str;
        }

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
            private int itemType;

            public DataBean(int itemType, String headerDate) {
                this.itemType = itemType;
                this.headerDate = headerDate;
            }

            public String getAway_name() {
                return away_name;
            }

            public void setAway_name(String away_name) {
                this.away_name = away_name;
            }

            public String getAway_score() {
                return away_score;
            }

            public void setAway_score(String away_score) {
                this.away_score = away_score;
            }

            public String getAway_team_image() {
                return away_team_image;
            }

            public void setAway_team_image(String away_team_image) {
                this.away_team_image = away_team_image;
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

            public void setGuess_hot_desc(String guess_hot_desc) {
                this.guess_hot_desc = guess_hot_desc;
            }

            public int getGuess_status() {
                return guess_status;
            }

            public void setGuess_status(int guess_status) {
                this.guess_status = guess_status;
            }

            public String getGuess_status_desc() {
                return guess_status_desc;
            }

            public void setGuess_status_desc(String guess_status_desc) {
                this.guess_status_desc = guess_status_desc;
            }

            public String getHeaderDate() {
                return headerDate;
            }

            public void setHeaderDate(String headerDate) {
                this.headerDate = headerDate;
            }

            public String getHost_name() {
                return host_name;
            }

            public void setHost_name(String host_name) {
                this.host_name = host_name;
            }

            public String getHost_score() {
                return host_score;
            }

            public void setHost_score(String host_score) {
                this.host_score = host_score;
            }

            public String getHost_team_image() {
                return host_team_image;
            }

            public void setHost_team_image(String host_team_image) {
                this.host_team_image = host_team_image;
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

            public void setLive_desc(String live_desc) {
                this.live_desc = live_desc;
            }

            public String getMatch_code() {
                return match_code;
            }

            public void setMatch_code(String match_code) {
                this.match_code = match_code;
            }

            public String getMatch_desc() {
                return match_desc;
            }

            public void setMatch_desc(String match_desc) {
                this.match_desc = match_desc;
            }

            public String getMatch_id() {
                return match_id;
            }

            public void setMatch_id(String match_id) {
                this.match_id = match_id;
            }

            public String getMatch_sn() {
                return match_sn;
            }

            public void setMatch_sn(String match_sn) {
                this.match_sn = match_sn;
            }

            public int getMatch_status() {
                return match_status;
            }

            public void setMatch_status(int match_status) {
                this.match_status = match_status;
            }

            public String getMatch_time_detail() {
                return match_time_detail;
            }

            public void setMatch_time_detail(String match_time_detail) {
                this.match_time_detail = match_time_detail;
            }

            public String getMatch_week() {
                return match_week;
            }

            public void setMatch_week(String match_week) {
                this.match_week = match_week;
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
