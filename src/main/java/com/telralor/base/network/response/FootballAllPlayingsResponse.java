/*
 * Holds a list of play entries, each with a name, a play code, a match count string, an int
 * is_default and a nested pair of left and right hit statistics strings; nothing here assigns
 * resp, and getResp returns the stored list itself.
 */
package com.telralor.base.network.response;

import java.util.List;

public class FootballAllPlayingsResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private HitStatisticsBean hit_statistics;
        /**
         * is_default reads 0 when unassigned, and nothing here limits how many entries set it.
         */
        private int is_default;
        private String match_count;
        private String name;
        private String play_code;

        public HitStatisticsBean getHit_statistics() {
            return hit_statistics;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getMatch_count() {
            return match_count;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlay_code() {
            return play_code;
        }

        public static class HitStatisticsBean {

            private String left_item;
            private String right_item;

            public String getLeft_item() {
                return left_item;
            }

            public String getRight_item() {
                return right_item;
            }
        }
    }
}
