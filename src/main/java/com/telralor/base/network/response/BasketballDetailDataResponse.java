/*
 * Maps the basketball match detail response into nested beans: resp holds RespBean entries, each
 * with a match_statistics block of head-to-head results, recent form and season standings. Field
 * names keep the response's snake_case keys. Most fields have only getters, so after filling, only
 * titles, names, data lists and rank can be changed. Unset ints read 0 and unset objects read
 * null, so callers check each level before drilling down.
 */
package com.telralor.base.network.response;

import java.util.List;

/**
 * Adds resp to the code and msg inherited from BaseResponse.
 */
public class BasketballDetailDataResponse extends BaseResponse {

    /**
     * resp is a list, so a reader picks an element by index and has to allow for a null or empty
     * list first.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        /**
         * The only field of each entry; a null here leaves all three sections unavailable.
         */
        private MatchStatisticsBean match_statistics;

        public MatchStatisticsBean getMatch_statistics() {
            return match_statistics;
        }

        public static class MatchStatisticsBean {

            /**
             * Three independent sections; any one of them may be null without affecting the
             * others.
             */
            private HistoryBattlesBean history_battles;
            private RecentDataBeanXX recent_data;
            private SeasonScoreboardBean season_scoreboard;

            public HistoryBattlesBean getHistory_battles() {
                return history_battles;
            }

            public RecentDataBeanXX getRecent_data() {
                return recent_data;
            }

            public SeasonScoreboardBean getSeason_scoreboard() {
                return season_scoreboard;
            }

            public static class HistoryBattlesBean {

                /**
                 * Each ScoreBean holds a host score and an away score as ints.
                 */
                private List<ScoreBean> score;
                /**
                 * sf_count gives the win totals for each side, each with a ready-made description
                 * String.
                 */
                private SfCountBean sf_count;
                private String title;

                public List<ScoreBean> getScore() {
                    return score;
                }

                public SfCountBean getSf_count() {
                    // Returns null unless sf_count was filled, so check it before reading the win
                    // counts.
                    return sf_count;
                }

                public String getTitle() {
                    return title;
                }

                /**
                 * Title setters here and in the other sections let a caller replace the heading
                 * the response supplied.
                 */
                public void setTitle(String title) {
                    this.title = title;
                }

                public static class ScoreBean {

                    /**
                     * These are ints, unlike the String scores in DataBeanX, so they can be
                     * compared or summed directly.
                     */
                    private int away;
                    private int host;

                    public int getAway() {
                        return away;
                    }

                    public int getHost() {
                        return host;
                    }
                }

                public static class SfCountBean {

                    /**
                     * Win counts are ints and their descriptions are separate Strings; nothing
                     * here keeps the two in step.
                     */
                    private int away_win;
                    private String away_win_desc;
                    private int host_win;
                    private String host_win_desc;

                    public int getAway_win() {
                        return away_win;
                    }

                    public String getAway_win_desc() {
                        return away_win_desc;
                    }

                    public int getHost_win() {
                        return host_win;
                    }

                    public String getHost_win_desc() {
                        return host_win_desc;
                    }
                }
            }

            public static class RecentDataBeanXX {

                /**
                 * all and host_away have the same Recent10Bean shape, so the same code can read
                 * either view.
                 */
                private Recent10Bean all;
                private Recent10Bean host_away;
                private String title;

                public Recent10Bean getAll() {
                    return all;
                }

                public Recent10Bean getHost_away() {
                    return host_away;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Per-view data: a win and loss summary for each team plus each team's list of
                 * matches.
                 */
                public static class Recent10Bean {

                    private WinLossBean away;
                    private WinLossBean host;
                    private RecentDataBean recent_data;

                    public WinLossBean getAway() {
                        return away;
                    }

                    public WinLossBean getHost() {
                        return host;
                    }

                    /**
                     * recent_data here is a RecentDataBean, a different type from the
                     * RecentDataBeanXX that getRecent_data above returns.
                     */
                    public RecentDataBean getRecent_data() {
                        return recent_data;
                    }

                    /**
                     * Splits the match lists by team, each MatchBean carrying its own title and
                     * rows.
                     */
                    public static class RecentDataBean {

                        private MatchBean away;
                        private MatchBean host;

                        public MatchBean getAway() {
                            return away;
                        }

                        public MatchBean getHost() {
                            return host;
                        }

                        public static class MatchBean {

                            private List<DataBeanX> data;
                            private String title;

                            public List<DataBeanX> getData() {
                                return data;
                            }

                            /**
                             * setData swaps in a new list reference without copying it.
                             */
                            public void setData(List<DataBeanX> data) {
                                this.data = data;
                            }

                            public String getTitle() {
                                return title;
                            }

                            public void setTitle(String title) {
                                this.title = title;
                            }

                            public static class DataBeanX {

                                /**
                                 * Team names and scores are Strings as received, so comparing
                                 * scores needs parsing first.
                                 */
                                private String away_name;
                                private String away_score;
                                private String host_name;
                                private String host_score;
                                /**
                                 * The result of this match, as a code, a text and the odds,
                                 * grouped in one bean.
                                 */
                                private MatchResultBean match_result;
                                private String match_time;
                                private String season_pre;

                                /**
                                 * Getters return the stored Strings unchanged, or null when unset.
                                 */
                                public String getAway_name() {
                                    return away_name;
                                }

                                public String getAway_score() {
                                    return away_score;
                                }

                                public String getHost_name() {
                                    return host_name;
                                }

                                public String getHost_score() {
                                    return host_score;
                                }

                                public MatchResultBean getMatch_result() {
                                    return match_result;
                                }

                                public String getMatch_time() {
                                    return match_time;
                                }

                                public String getSeason_pre() {
                                    return season_pre;
                                }

                                public static class MatchResultBean {

                                    private String odds;
                                    /**
                                     * result is an int code while result_str and odds are Strings;
                                     * this bean does not derive one from another.
                                     */
                                    private int result;
                                    private String result_str;

                                    public String getOdds() {
                                        return odds;
                                    }

                                    public int getResult() {
                                        return result;
                                    }

                                    public String getResult_str() {
                                        return result_str;
                                    }
                                }
                            }
                        }
                    }

                    public static class WinLossBean {

                        /**
                         * loss and lost are two separate fields with separate getters, so each
                         * reads its own key and they are not merged.
                         */
                        private int goal;
                        private int loss;
                        private int lost;
                        /**
                         * name is the only settable field here, which lets a caller relabel the
                         * team.
                         */
                        private String name;
                        private int win;

                        public int getGoal() {
                            return goal;
                        }

                        public int getLoss() {
                            return loss;
                        }

                        public int getLost() {
                            return lost;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public int getWin() {
                            return win;
                        }
                    }
                }
            }

            public static class SeasonScoreboardBean {

                /**
                 * data holds the standings rows; setData replaces the whole list without copying
                 * it.
                 */
                private List<DataBean> data;
                private String title;

                public List<DataBean> getData() {
                    return data;
                }

                public void setData(List<DataBean> data) {
                    this.data = data;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public static class DataBean {

                    /**
                     * Every standing value, even rank, win and loss, is a String, so sorting by
                     * rank needs parsing: a plain string sort puts "10" before "2".
                     */
                    private String cons_win;
                    private String loss;
                    private String name;
                    private String rank;
                    private String recent_ten;
                    private String win;

                    public String getCons_win() {
                        return cons_win;
                    }

                    public String getLoss() {
                        return loss;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getRank() {
                        return rank;
                    }

                    /**
                     * Only name and rank can be reset on a row; the records stay as they were
                     * filled.
                     */
                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    public String getRecent_ten() {
                        return recent_ten;
                    }

                    public String getWin() {
                        return win;
                    }
                }
            }
        }
    }
}
