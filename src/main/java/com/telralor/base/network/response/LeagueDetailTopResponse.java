/*
 * Holds a league header reply as a list of entries. Each entry carries a league name, three int
 * fields named has_rank, has_dynamic and has_reference, and a LeagueInfoBean with a name,
 * description, int level, image and two text pairs for hit and profit. Everything is stored as
 * received with no checks, so any field may be null or 0 when its key is missing.
 */
package com.telralor.base.network.response;

import java.util.List;

public class LeagueDetailTopResponse extends BaseResponse {

    /**
     * league_name : String
     * league_info : {"league_name":"#英超#","league_desc":"联赛简介","level":0,"image":"","hit_num":"","hit_desc":"","profit_rate":"","profit_desc":""}
     */

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {
        /**
         * Separate from LeagueInfoBean.league_name; nothing keeps the two equal, so a caller must
         * choose which one to show.
         */
        private String league_name;
        private LeagueInfoBean league_info;
        /**
         * These three are ints, not booleans, so the reader decides what each value means, and an
         * absent key gives 0, the same as an explicit 0.
         */
        private int has_rank;
        private int has_dynamic;
        private int has_reference;

        public String getLeague_name() {
            return league_name;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public LeagueInfoBean getLeague_info() {
            return league_info;
        }

        public void setLeague_info(LeagueInfoBean league_info) {
            this.league_info = league_info;
        }

        public int getHas_rank() {
            return has_rank;
        }

        public void setHas_rank(int has_rank) {
            this.has_rank = has_rank;
        }

        public int getHas_dynamic() {
            return has_dynamic;
        }

        public void setHas_dynamic(int has_dynamic) {
            this.has_dynamic = has_dynamic;
        }

        public int getHas_reference() {
            return has_reference;
        }

        public void setHas_reference(int has_reference) {
            this.has_reference = has_reference;
        }

        /**
         * hit_num and profit_rate are kept as text, so they can be shown as given, but sorting or
         * comparing them needs parsing first, with null or non-numeric text handled.
         */
        public static class LeagueInfoBean {
            private String league_name;
            private String league_desc;
            /**
             * Int with no range check; a missing key gives 0, which cannot be told apart from a
             * real level 0.
             */
            private int level;
            private String image;
            private String hit_num;
            private String hit_desc;
            private String profit_rate;
            private String profit_desc;

            public String getLeague_name() {
                return league_name;
            }

            public void setLeague_name(String league_name) {
                this.league_name = league_name;
            }

            public String getLeague_desc() {
                return league_desc;
            }

            public void setLeague_desc(String league_desc) {
                this.league_desc = league_desc;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getHit_num() {
                return hit_num;
            }

            public void setHit_num(String hit_num) {
                this.hit_num = hit_num;
            }

            public String getHit_desc() {
                return hit_desc;
            }

            public void setHit_desc(String hit_desc) {
                this.hit_desc = hit_desc;
            }

            public String getProfit_rate() {
                return profit_rate;
            }

            public void setProfit_rate(String profit_rate) {
                this.profit_rate = profit_rate;
            }

            public String getProfit_desc() {
                return profit_desc;
            }

            public void setProfit_desc(String profit_desc) {
                this.profit_desc = profit_desc;
            }
        }
    }
}
