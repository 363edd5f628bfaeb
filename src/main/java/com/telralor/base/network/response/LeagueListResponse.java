/*
 * Holds league listings split into premier_leagues and second_leagues. The two item classes have
 * identical id, name and tag fields, each with a getter and setter. They are separate types, so a
 * list of one cannot be passed where the other is expected without conversion.
 */
package com.telralor.base.network.response;

import java.util.List;

public class LeagueListResponse extends BaseResponse {

    /**
     * Null until filled, so getResp can return null.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private List<PremierLeaguesBean> premier_leagues;
        private List<SecondLeaguesBean> second_leagues;

        public List<PremierLeaguesBean> getPremier_leagues() {
            return premier_leagues;
        }

        public List<SecondLeaguesBean> getSecond_leagues() {
            return second_leagues;
        }

        /**
         * All three fields have setters, so entries can be built or edited by hand as well as
         * filled from a response.
         */
        public static class PremierLeaguesBean {

            private String id;
            private String name;
            private String tag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }

        /**
         * Matches PremierLeaguesBean field for field, but a change to one class is not reflected
         * in the other.
         */
        public static class SecondLeaguesBean {

            private String id;
            private String name;
            private String tag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }
    }
}
