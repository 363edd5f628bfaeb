package com.telralor.base.network.response;

import java.util.List;

public class ResultFootballResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {

        private DatesBean dates;
        private List<MatchResultsBean> match_results;
        private List<SummaryBean> summary;

        public DatesBean getDates() {
            return dates;
        }

        public void setDates(DatesBean dates) {
            this.dates = dates;
        }

        public List<MatchResultsBean> getMatch_results() {
            return match_results;
        }

        public void setMatch_results(List<MatchResultsBean> match_results) {
            this.match_results = match_results;
        }

        public List<SummaryBean> getSummary() {
            return summary;
        }

        public void setSummary(List<SummaryBean> summary) {
            this.summary = summary;
        }

        public static class DatesBean {

            private String begin_date;
            private String default_date;
            private String end_date;

            public String getBegin_date() {
                return begin_date;
            }

            public void setBegin_date(String begin_date) {
                this.begin_date = begin_date;
            }

            public String getDefault_date() {
                return default_date;
            }

            public void setDefault_date(String default_date) {
                this.default_date = default_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }
        }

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
            private int result_matching;
            private String router;
            private String tag;
            private String tag_2;
            private String tag_color;
            private String tag_color_2;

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

            public String getLive_icon() {
                return live_icon;
            }

            public void setLive_icon(String live_icon) {
                this.live_icon = live_icon;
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

            public String getMatch_result_label() {
                return match_result_label;
            }

            public void setMatch_result_label(String match_result_label) {
                this.match_result_label = match_result_label;
            }

            public String getMatch_sn() {
                return match_sn;
            }

            public void setMatch_sn(String match_sn) {
                this.match_sn = match_sn;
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

            public int getResult_matching() {
                return result_matching;
            }

            public void setResult_matching(int result_matching) {
                this.result_matching = result_matching;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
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

            public void setTag_2(String tag_2) {
                this.tag_2 = tag_2;
            }

            public String getTag_color() {
                return tag_color;
            }

            public void setTag_color(String tag_color) {
                this.tag_color = tag_color;
            }

            public String getTag_color_2() {
                return tag_color_2;
            }

            public void setTag_color_2(String tag_color_2) {
                this.tag_color_2 = tag_color_2;
            }
        }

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
