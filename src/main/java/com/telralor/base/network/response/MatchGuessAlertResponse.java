/*
 * Carries a list of RespBean entries, each a set of strings for one match: an id, three
 * defeat-related values, two message texts, a button label and a router string. Every member is a
 * plain getter or setter with no checks or conversion, so values such as defeat_rate stay as text
 * and any numeric use must parse them first.
 */
package com.telralor.base.network.response;

import java.util.List;

public class MatchGuessAlertResponse extends BaseResponse {
    /**
     * Null until set; the getter hands back this same list, so changing it changes the response.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {
        private String match_id;

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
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

        public String getAward_msg() {
            return award_msg;
        }

        public void setAward_msg(String award_msg) {
            this.award_msg = award_msg;
        }

        public String getTeam_msg() {
            return team_msg;
        }

        public void setTeam_msg(String team_msg) {
            this.team_msg = team_msg;
        }

        public String getBtn_desc() {
            return btn_desc;
        }

        public void setBtn_desc(String btn_desc) {
            this.btn_desc = btn_desc;
        }

        public String getRouter() {
            return router;
        }

        public void setRouter(String router) {
            this.router = router;
        }

        /**
         * All seven fields are declared after their accessors and default to null; nothing here
         * substitutes an empty string.
         */
        private String defeat;
        private String defeat_rate;
        private String defeat_joiner;
        private String award_msg;
        private String team_msg;
        private String btn_desc;
        private String router;
    }
}
