/*
 * Holds a resp list of RespBean entries. Each entry is a flat set of text values: header and hit
 * lines, a group of defeat figures, a host side and an away side with names, scores and image
 * strings, award texts, and QR code fields. Only accessors are defined, and nothing converts,
 * checks or copies the values.
 */
package com.telralor.base.network.response;

import java.util.List;

public class SharePictureResponse extends BaseResponse {

    /**
     * Null until setResp runs; an empty list is kept as it is.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    /**
     * Every field is a String, including host_score, away_score and defeat_rate, so numbers and
     * rates are held as text and never parsed; any unset field reads as null.
     */
    public static class RespBean {
        private String header;
        private String hit_title;
        private String hit_item;
        private String defeat;
        private String defeat_rate;
        private String defeat_joiner;
        private String pk;
        private String join_match;
        /**
         * The host_ and away_ fields mirror each other, with a name, a score and a team image
         * string for each side.
         */
        private String host_name;
        private String host_score;
        /**
         * Team images and qr_code are held as Strings; this class does not load or decode them.
         */
        private String host_team_image;
        private String away_name;
        private String away_score;
        private String away_team_image;
        private String awards_title;
        private String awards;
        private String qr_code;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getHit_title() {
            return hit_title;
        }

        public void setHit_title(String hit_title) {
            this.hit_title = hit_title;
        }

        public String getHit_item() {
            return hit_item;
        }

        public void setHit_item(String hit_item) {
            this.hit_item = hit_item;
        }

        public String getDefeat() {
            return defeat;
        }

        public void setDefeat(String defeat) {
            this.defeat = defeat;
        }

        public String getDefeat_rate() {
            return defeat_rate;
        }

        public void setDefeat_rate(String defeat_rate) {
            this.defeat_rate = defeat_rate;
        }

        public String getDefeat_joiner() {
            return defeat_joiner;
        }

        public void setDefeat_joiner(String defeat_joiner) {
            this.defeat_joiner = defeat_joiner;
        }

        public String getPk() {
            return pk;
        }

        public void setPk(String pk) {
            this.pk = pk;
        }

        public String getJoin_match() {
            return join_match;
        }

        public void setJoin_match(String join_match) {
            this.join_match = join_match;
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

        public String getAwards_title() {
            return awards_title;
        }

        public void setAwards_title(String awards_title) {
            this.awards_title = awards_title;
        }

        public String getAwards() {
            return awards;
        }

        public void setAwards(String awards) {
            this.awards = awards;
        }

        public String getQr_code() {
            return qr_code;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public String getQr_desc() {
            return qr_desc;
        }

        public void setQr_desc(String qr_desc) {
            this.qr_desc = qr_desc;
        }

        /**
         * Declared below its accessors at the end of the class. Java lets methods refer to a field
         * declared later in the class, so this position changes nothing at run time.
         */
        private String qr_desc;
    }
}
