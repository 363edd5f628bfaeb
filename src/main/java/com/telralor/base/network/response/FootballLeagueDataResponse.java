/*
 * Carries football league listings in two parallel groupings, all and sporttery, each holding a
 * count string plus premier and second league lists. Every league row has the same five fields
 * (id, is_major, level, name, num). The four row classes are separate types with no shared parent,
 * so code that walks them has to handle each type on its own or copy fields across. id, level and
 * name have setters that let callers adjust rows in place, while is_major and num can only be
 * read.
 */
package com.telralor.base.network.response;

import java.util.List;

public class FootballLeagueDataResponse extends BaseResponse {

    /**
     * Entries returned by getResp; null when unset, and the list itself is returned, not a copy.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    /**
     * One entry holding both groupings; either may be null independently of the other, so check
     * each before reading.
     */
    public static class RespBean {

        private AllBean all;
        private SportteryBean sporttery;

        public AllBean getAll() {
            return all;
        }

        public SportteryBean getSporttery() {
            return sporttery;
        }

        /**
         * num is a String, so a count must be parsed before use; the two lists may each be null or
         * empty on their own.
         */
        public static class AllBean {

            private String num;
            private List<PremierLeaguesBean> premier_leagues;
            private List<SecondLeaguesBean> second_leagues;

            public String getNum() {
                return num;
            }

            public List<PremierLeaguesBean> getPremier_leagues() {
                return premier_leagues;
            }

            public List<SecondLeaguesBean> getSecond_leagues() {
                return second_leagues;
            }

            /**
             * Premier league row. level is an int and id a String, so levels compare numerically
             * while ids compare as text. is_major is a raw int left for callers to interpret.
             */
            public static class PremierLeaguesBean {

                private String id;
                private int is_major;
                private int level;
                private String name;
                private String num;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getIs_major() {
                    return is_major;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNum() {
                    return num;
                }
            }

            /**
             * Same fields and setters as PremierLeaguesBean but a distinct type, so a list of one
             * cannot be assigned to a list of the other.
             */
            public static class SecondLeaguesBean {

                private String id;
                private int is_major;
                private int level;
                private String name;
                private String num;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getIs_major() {
                    return is_major;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNum() {
                    return num;
                }
            }
        }

        /**
         * Mirrors AllBean field for field, but its lists use the X-suffixed row classes, so code
         * written for AllBean rows does not accept them without conversion.
         */
        public static class SportteryBean {

            private String num;
            private List<PremierLeaguesBeanX> premier_leagues;
            private List<SecondLeaguesBeanX> second_leagues;

            public String getNum() {
                return num;
            }

            public List<PremierLeaguesBeanX> getPremier_leagues() {
                return premier_leagues;
            }

            public List<SecondLeaguesBeanX> getSecond_leagues() {
                return second_leagues;
            }

            /**
             * Identical in shape to AllBean's PremierLeaguesBean, but nothing in the type system
             * links the two, so a field added to one is absent from the other.
             */
            public static class PremierLeaguesBeanX {

                private String id;
                private int is_major;
                private int level;
                private String name;
                private String num;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getIs_major() {
                    return is_major;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNum() {
                    return num;
                }
            }

            /**
             * Same five fields as the other league rows; setId, setLevel and setName change only
             * this instance.
             */
            public static class SecondLeaguesBeanX {

                private String id;
                private int is_major;
                private int level;
                private String name;
                private String num;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getIs_major() {
                    return is_major;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNum() {
                    return num;
                }
            }
        }
    }
}
