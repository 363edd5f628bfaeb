/*
 * Models live match detail as a list of RespBean entries, each built from three independent parts.
 * MatchInfoBean holds an id and an int status. MatchLiveStatisBean groups team names with eight
 * host/away statistic pairs. A list of MatchLiveDetailBean events each holds a nested ContentBean.
 * Values pass only downward through getters, and no class computes, validates or links them, so
 * any nested bean may be null when unset and unset ints read as 0. The statistics split into five
 * int pairs and three String pairs, which decides how calling code must treat each one before
 * doing arithmetic.
 */
package com.telralor.base.network.response;

import java.util.List;

public class FootballDetailLiveResponse extends BaseResponse {



    /**
     * A list rather than one object; the getter returns this same list, so edits made through it
     * change the stored data.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    /**
     * One entry joins identity, aggregate statistics and an event timeline as separate fields, so
     * having one of them set says nothing about whether the others are.
     */
    public static class RespBean {

        /**
         * Null until set; code reading match_id or match_status must check it first.
         */
        private MatchInfoBean match_info;
        private MatchLiveStatisBean match_live_statis;
        /**
         * Event timeline whose order is whatever order the list was filled in, since nothing here
         * sorts it.
         */
        private List<MatchLiveDetailBean> match_live_detail;

        public MatchInfoBean getMatch_info() {
            return match_info;
        }

        public void setMatch_info(MatchInfoBean match_info) {
            this.match_info = match_info;
        }

        public MatchLiveStatisBean getMatch_live_statis() {
            return match_live_statis;
        }

        public void setMatch_live_statis(MatchLiveStatisBean match_live_statis) {
            this.match_live_statis = match_live_statis;
        }

        public List<MatchLiveDetailBean> getMatch_live_detail() {
            return match_live_detail;
        }

        public void setMatch_live_detail(List<MatchLiveDetailBean> match_live_detail) {
            this.match_live_detail = match_live_detail;
        }

        /**
         * Keeps match_id as a String, so compare ids with equals, not ==.
         */
        public static class MatchInfoBean {

            private String match_id;
            /**
             * A bare int code with no named constants in this class; an unset status reads as 0.
             */
            private int match_status;

            public String getMatch_id() {
                return match_id;
            }

            public void setMatch_id(String match_id) {
                this.match_id = match_id;
            }

            public int getMatch_status() {
                return match_status;
            }

            public void setMatch_status(int match_status) {
                this.match_status = match_status;
            }
        }

        /**
         * Each statistic is its own small bean holding one host value and one away value, so both
         * sides of a figure come from a single bean. Any bean left unset is null even when the
         * others are present.
         */
        public static class MatchLiveStatisBean {

            /**
             * Team names sit apart from the numbers, so labelling host and away columns needs this
             * bean as well as the statistic beans.
             */
            private TeamInfoBean team_info;
            /**
             * First of five statistic beans with int values (attack, risk attack, control time,
             * shotznum, shotpnum); their unset values read as 0.
             */
            private StaticAttackBean static_attack;
            private StaticRiskAttackBean static_risk_attack;
            private StaticControltimeBean static_controltime;
            private StaticShotznumBean static_shotznum;
            private StaticShotpnumBean static_shotpnum;
            /**
             * First of three statistic beans with String values (corner, red, yellow). Their unset
             * values read as null. Any sum or comparison needs Integer.parseInt, which throws
             * NumberFormatException on a null or non-numeric string.
             */
            private StaticCornerBean static_corner;
            private StaticRedBean static_red;
            private StaticYellowBean static_yellow;

            public TeamInfoBean getTeam_info() {
                return team_info;
            }

            public void setTeam_info(TeamInfoBean team_info) {
                this.team_info = team_info;
            }

            public StaticAttackBean getStatic_attack() {
                return static_attack;
            }

            public void setStatic_attack(StaticAttackBean static_attack) {
                this.static_attack = static_attack;
            }

            public StaticRiskAttackBean getStatic_risk_attack() {
                return static_risk_attack;
            }

            public void setStatic_risk_attack(StaticRiskAttackBean static_risk_attack) {
                this.static_risk_attack = static_risk_attack;
            }

            public StaticControltimeBean getStatic_controltime() {
                return static_controltime;
            }

            public void setStatic_controltime(StaticControltimeBean static_controltime) {
                this.static_controltime = static_controltime;
            }

            public StaticShotznumBean getStatic_shotznum() {
                return static_shotznum;
            }

            public void setStatic_shotznum(StaticShotznumBean static_shotznum) {
                this.static_shotznum = static_shotznum;
            }

            public StaticShotpnumBean getStatic_shotpnum() {
                return static_shotpnum;
            }

            public void setStatic_shotpnum(StaticShotpnumBean static_shotpnum) {
                this.static_shotpnum = static_shotpnum;
            }

            public StaticCornerBean getStatic_corner() {
                return static_corner;
            }

            public void setStatic_corner(StaticCornerBean static_corner) {
                this.static_corner = static_corner;
            }

            public StaticRedBean getStatic_red() {
                return static_red;
            }

            public void setStatic_red(StaticRedBean static_red) {
                this.static_red = static_red;
            }

            public StaticYellowBean getStatic_yellow() {
                return static_yellow;
            }

            public void setStatic_yellow(StaticYellowBean static_yellow) {
                this.static_yellow = static_yellow;
            }

            /**
             * Host and away names as plain strings; either may be null if not set.
             */
            public static class TeamInfoBean {

                private String host_name;
                private String away_name;

                public String getHost_name() {
                    return host_name;
                }

                public void setHost_name(String host_name) {
                    this.host_name = host_name;
                }

                public String getAway_name() {
                    return away_name;
                }

                public void setAway_name(String away_name) {
                    this.away_name = away_name;
                }
            }

            /**
             * Int pair in which both unset values read 0. A share computed as host / (host + away)
             * in int math then becomes 0 / (0 + 0) and throws ArithmeticException, so guard a zero
             * total.
             */
            public static class StaticAttackBean {

                private int host_static_attack;
                private int away_static_attack;

                public int getHost_static_attack() {
                    return host_static_attack;
                }

                public void setHost_static_attack(int host_static_attack) {
                    this.host_static_attack = host_static_attack;
                }

                public int getAway_static_attack() {
                    return away_static_attack;
                }

                public void setAway_static_attack(int away_static_attack) {
                    this.away_static_attack = away_static_attack;
                }
            }

            /**
             * Same int pair layout as StaticAttackBean, but a separate class with its own field
             * names, so the two types are not interchangeable.
             */
            public static class StaticRiskAttackBean {

                private int host_static_risk_attack;
                private int away_static_risk_attack;

                public int getHost_static_risk_attack() {
                    return host_static_risk_attack;
                }

                public void setHost_static_risk_attack(int host_static_risk_attack) {
                    this.host_static_risk_attack = host_static_risk_attack;
                }

                public int getAway_static_risk_attack() {
                    return away_static_risk_attack;
                }

                public void setAway_static_risk_attack(int away_static_risk_attack) {
                    this.away_static_risk_attack = away_static_risk_attack;
                }
            }

            /**
             * Int pair like the others; nothing here fixes a unit or requires the two values to
             * sum to any total.
             */
            public static class StaticControltimeBean {

                private int host_static_controltime;
                private int away_static_controltime;

                public int getHost_static_controltime() {
                    return host_static_controltime;
                }

                public void setHost_static_controltime(int host_static_controltime) {
                    this.host_static_controltime = host_static_controltime;
                }

                public int getAway_static_controltime() {
                    return away_static_controltime;
                }

                public void setAway_static_controltime(int away_static_controltime) {
                    this.away_static_controltime = away_static_controltime;
                }
            }

            /**
             * First of two shot-count classes; shotznum and shotpnum are distinct counts, so
             * reading one never yields the other.
             */
            public static class StaticShotznumBean {

                private int host_static_shotznum;
                private int away_static_shotznum;

                public int getHost_static_shotznum() {
                    return host_static_shotznum;
                }

                public void setHost_static_shotznum(int host_static_shotznum) {
                    this.host_static_shotznum = host_static_shotznum;
                }

                public int getAway_static_shotznum() {
                    return away_static_shotznum;
                }

                public void setAway_static_shotznum(int away_static_shotznum) {
                    this.away_static_shotznum = away_static_shotznum;
                }
            }

            /**
             * Second shot-count pair, with the same int layout and 0 default as
             * StaticShotznumBean.
             */
            public static class StaticShotpnumBean {

                private int host_static_shotpnum;
                private int away_static_shotpnum;

                public int getHost_static_shotpnum() {
                    return host_static_shotpnum;
                }

                public void setHost_static_shotpnum(int host_static_shotpnum) {
                    this.host_static_shotpnum = host_static_shotpnum;
                }

                public int getAway_static_shotpnum() {
                    return away_static_shotpnum;
                }

                public void setAway_static_shotpnum(int away_static_shotpnum) {
                    this.away_static_shotpnum = away_static_shotpnum;
                }
            }

            /**
             * String pair, unlike the int pairs above, so a missing value stays null rather than 0
             * and can be shown as given.
             */
            public static class StaticCornerBean {

                private String host_static_corner;
                private String away_static_corner;

                public String getHost_static_corner() {
                    return host_static_corner;
                }

                public void setHost_static_corner(String host_static_corner) {
                    this.host_static_corner = host_static_corner;
                }

                public String getAway_static_corner() {
                    return away_static_corner;
                }

                public void setAway_static_corner(String away_static_corner) {
                    this.away_static_corner = away_static_corner;
                }
            }

            /**
             * String pair with the same null-when-unset behaviour as StaticCornerBean.
             */
            public static class StaticRedBean {

                private String host_static_red;
                private String away_static_red;

                public String getHost_static_red() {
                    return host_static_red;
                }

                public void setHost_static_red(String host_static_red) {
                    this.host_static_red = host_static_red;
                }

                public String getAway_static_red() {
                    return away_static_red;
                }

                public void setAway_static_red(String away_static_red) {
                    this.away_static_red = away_static_red;
                }
            }

            /**
             * String pair; parse both sides before comparing them, because as text
             * "10".compareTo("9") is negative and 10 would rank below 9.
             */
            public static class StaticYellowBean {

                private String host_static_yellow;
                private String away_static_yellow;

                public String getHost_static_yellow() {
                    return host_static_yellow;
                }

                public void setHost_static_yellow(String host_static_yellow) {
                    this.host_static_yellow = host_static_yellow;
                }

                public String getAway_static_yellow() {
                    return away_static_yellow;
                }

                public void setAway_static_yellow(String away_static_yellow) {
                    this.away_static_yellow = away_static_yellow;
                }
            }
        }

        /**
         * One timeline event: a time string, an int side flag, an event_type string and a
         * ContentBean with further text.
         */
        public static class MatchLiveDetailBean {

            /**
             * A String rather than a number, so its format is whatever was set; parse it before
             * ordering two events by time.
             */
            private String time;
            /**
             * Int flag, not boolean: an unset value reads as 0 exactly like an explicit 0, and
             * nothing here limits it to 0 or 1.
             */
            private int is_home;
            /**
             * Free-form String with no constants or enum in this class; compare with equals and
             * guard for null when unset.
             */
            private String event_type;
            /**
             * Nested payload that is null until set, so reading content, in_person or out_person
             * needs a check on this first.
             */
            private ContentBean content;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public int getIs_home() {
                return is_home;
            }

            public void setIs_home(int is_home) {
                this.is_home = is_home;
            }

            public String getEvent_type() {
                return event_type;
            }

            public void setEvent_type(String event_type) {
                this.event_type = event_type;
            }

            public ContentBean getContent() {
                return content;
            }

            public void setContent(ContentBean content) {
                this.content = content;
            }

            /**
             * Three independent strings with no link between them; each is null when not set, and
             * setting one leaves the others unchanged.
             */
            public static class ContentBean {

                /**
                 * Shares its name with the enclosing field, so the text is reached as
                 * getContent().getContent(): the outer call returns this bean and the inner one
                 * the string.
                 */
                private String content;
                private String in_person;
                private String out_person;

                public String getIn_person() {
                    return in_person;
                }

                public void setIn_person(String in_person) {
                    this.in_person = in_person;
                }

                public String getOut_person() {
                    return out_person;
                }

                public void setOut_person(String out_person) {
                    this.out_person = out_person;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
