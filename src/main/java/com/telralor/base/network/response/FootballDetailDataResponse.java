/*
 * Holds a football match detail payload as a tree of static nested value classes, rooted at a list
 * of RespBean entries. Each RespBean groups six sections: history, lineups, match statistics, an
 * evaluation block, tab entries and team strength. Each section nests further beans down to plain
 * strings, ints and floats. There are no constructors, and most fields lack setters, so values
 * arrive through reflection and callers walk the tree only through getters. Any part absent from
 * the filled data stays null, or 0 for primitive fields, so readers must check each level before
 * descending.
 */
package com.telralor.base.network.response;

import java.util.List;

/**
 * Adds only the resp list to what BaseResponse carries. No constructor or setter assigns resp, so
 * getResp returns null until reflection fills the field.
 */
public class FootballDetailDataResponse extends BaseResponse {

    /**
     * A list rather than a single object, so a reader picks an element before reaching any
     * section. An absent list reads null and an empty list has no element to read; both cases need
     * a check before indexing.
     */
    private List<RespBean> resp;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every later caller of this getter.
     */
    public List<RespBean> getResp() {
        return resp;
    }

    /**
     * One entry of the resp list. Its six section fields are independent: any subset may be null
     * while the others are present, and none is computed from another.
     */
    public static class RespBean {

        /**
         * Typed with RespBean.HistoryBattlesBean below. MatchStatisticsBean.HistoryBattlesBean
         * shares the simple name but is a different class and is not in scope here.
         */
        private HistoryBattlesBean history_battles;
        private LineUpBean line_up;
        private MatchStatisticsBean match_statistics;
        private MoJieEvaluatingBean mojie_evaluating;
        /**
         * tab_list is the only list-typed section of RespBean; the other five are single objects.
         */
        private List<TabListBean> tab_list;
        private TeamStrengthBean team_strength;

        public HistoryBattlesBean getHistory_battles() {
            return history_battles;
        }

        public LineUpBean getLine_up() {
            return line_up;
        }

        public MatchStatisticsBean getMatch_statistics() {
            return match_statistics;
        }

        public MoJieEvaluatingBean getMojie_evaluating() {
            return mojie_evaluating;
        }

        /**
         * Returns the list by reference, so a caller that sorts or filters it in place changes
         * what later readers of this RespBean see.
         */
        public List<TabListBean> getTab_list() {
            return tab_list;
        }

        public TeamStrengthBean getTeam_strength() {
            return team_strength;
        }

        /**
         * Pairs a title with past-match rows whose element type is declared in
         * MatchHistoryDetailResponse, so that class's shape decides what each row carries here
         * too.
         */
        public static class HistoryBattlesBean {

            /**
             * Has no setter, so only reflection fills this list after construction, and the getter
             * hands out that same list.
             */
            private List<MatchHistoryDetailResponse.RespBean.HistoryListBean> history_list;
            private String title;

            public List<MatchHistoryDetailResponse.RespBean.HistoryListBean> getHistory_list() {
                return history_list;
            }

            public String getTitle() {
                return title;
            }

            /**
             * title is the only field of this bean with a setter: callers can overwrite the
             * heading after parsing but can only read the list.
             */
            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Holds two lineups of one shared type, LineupBean, so the same reading code serves both.
         * Either may be null independently of the other.
         */
        public static class LineUpBean {

            private LineupBean act_lineup;
            private LineupBean predict_lineup;

            /**
             * Returns the reference held in act_lineup. With no setter, nothing outside this class
             * can swap it after reflection fills it.
             */
            public LineupBean getAct_lineup() {
                return act_lineup;
            }

            public LineupBean getPredict_lineup() {
                return predict_lineup;
            }

            /**
             * One lineup view for both sides. host and away hold the same nested-list shape, next
             * to the names, status, title and the influence and missing-status sub-blocks.
             */
            public static class LineupBean {

                /**
                 * Two levels of lists: the outer list orders groups and each inner list holds
                 * LocationBean entries. The outer list, any inner list and any element may each be
                 * null, so every level needs its own check.
                 */
                private List<List<LocationBean>> away;
                private String away_name;
                /**
                 * An int, not a boolean. A missing value reads 0, so a missing value cannot be
                 * told apart from an explicit 0.
                 */
                private int has_level;
                private List<List<LocationBean>> host;
                private String host_name;
                private InfluenceBean influence;
                private MissingStatusBean missing_status;
                private String status;
                private String title;

                public List<List<LocationBean>> getAway() {
                    return away;
                }

                public String getAway_name() {
                    return away_name;
                }

                public int getHas_level() {
                    return has_level;
                }

                /**
                 * Same element type as away, so one loop over the outer and inner lists can read
                 * either side.
                 */
                public List<List<LocationBean>> getHost() {
                    return host;
                }

                public String getHost_name() {
                    return host_name;
                }

                public InfluenceBean getInfluence() {
                    return influence;
                }

                public MissingStatusBean getMissing_status() {
                    return missing_status;
                }

                /**
                 * status is a plain string with no set of allowed values declared here, so any
                 * branching on it relies on exact string matches chosen by the caller.
                 */
                public String getStatus() {
                    return status;
                }

                public String getTitle() {
                    return title;
                }

                /**
                 * setTitle is the only mutator in LineupBean; every other field keeps whatever
                 * reflection stored.
                 */
                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Groups two lists of the same PerformanceBean type with a title. The lists differ
                 * only in which field holds them, so they are read the same way.
                 */
                public static class InfluenceBean {

                    private List<PerformanceBean> current_lineup;
                    private List<PerformanceBean> routine_performance;
                    private String title;

                    public List<PerformanceBean> getCurrent_lineup() {
                        return current_lineup;
                    }

                    public List<PerformanceBean> getRoutine_performance() {
                        return routine_performance;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    /**
                     * Each row carries host and away values with a desc, all as strings. Numeric
                     * use needs parsing by the caller, which must handle null or non-numeric text.
                     */
                    public static class PerformanceBean {

                        private String away;
                        private String desc;
                        private String host;

                        public String getAway() {
                            return away;
                        }

                        public String getDesc() {
                            return desc;
                        }

                        public String getHost() {
                            return host;
                        }
                    }
                }

                /**
                 * One slot inside a lineup group. rating and level_color are strings, so any
                 * numeric or colour parsing happens in the caller, and null reaches the caller
                 * unchanged.
                 */
                public static class LocationBean {

                    private String level_color;
                    private String name;
                    private String player_name;
                    private String rating;

                    public String getLevel_color() {
                        return level_color;
                    }

                    public String getName() {
                        return name;
                    }

                    /**
                     * name is the only field of LocationBean that can be changed after parsing.
                     */
                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getPlayer_name() {
                        return player_name;
                    }

                    public String getRating() {
                        return rating;
                    }
                }

                /**
                 * Splits the data into one MissingTeamBean per side plus a title. Both sides use
                 * the same type, so one method can read either.
                 */
                public static class MissingStatusBean {

                    private MissingTeamBean away;
                    private MissingTeamBean host;
                    private String title;

                    /**
                     * Returns the away block itself; it may be null while host is present, or the
                     * reverse.
                     */
                    public MissingTeamBean getAway() {
                        return away;
                    }

                    public MissingTeamBean getHost() {
                        return host;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    /**
                     * Per-side block holding a name, an influence summary and a list of player
                     * rows. Each of the three may be null independently.
                     */
                    public static class MissingTeamBean {

                        private MissingInfluenceBean missing_influence;
                        private List<MissingPlayersBean> missing_players;
                        private String name;

                        public MissingInfluenceBean getMissing_influence() {
                            return missing_influence;
                        }

                        /**
                         * Returns the list itself. A null result means the field was never filled,
                         * and an empty list is a separate case the caller must also handle.
                         */
                        public List<MissingPlayersBean> getMissing_players() {
                            return missing_players;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        /**
                         * Both fields here have setters, so the data list can be replaced
                         * wholesale after parsing, unlike most lists in this file.
                         */
                        public static class MissingInfluenceBean {

                            private List<MissingDataBean> data;
                            private String title;

                            public List<MissingDataBean> getData() {
                                return data;
                            }

                            /**
                             * Replaces only the reference; the previous list object is left as it
                             * was and may still be held by other callers.
                             */
                            public void setData(List<MissingDataBean> data) {
                                this.data = data;
                            }

                            public String getTitle() {
                                return title;
                            }

                            public void setTitle(String title) {
                                this.title = title;
                            }

                            /**
                             * A pair of LeftBean and RightBean. The two classes have identical
                             * fields but are distinct types, so a value of one cannot be passed
                             * where the other is expected.
                             */
                            public static class MissingDataBean {

                                private LeftBean left;
                                private RightBean right;

                                public LeftBean getLeft() {
                                    return left;
                                }

                                public RightBean getRight() {
                                    return right;
                                }

                                /**
                                 * All four fields are strings. data and name can be reset after
                                 * parsing; arrow and icon keep what reflection stored.
                                 */
                                public static class LeftBean {

                                    private String arrow;
                                    private String data;
                                    private String icon;
                                    private String name;

                                    public String getArrow() {
                                        return arrow;
                                    }

                                    public String getData() {
                                        return data;
                                    }

                                    public void setData(String data) {
                                        this.data = data;
                                    }

                                    public String getIcon() {
                                        return icon;
                                    }

                                    public String getName() {
                                        return name;
                                    }

                                    public void setName(String name) {
                                        this.name = name;
                                    }
                                }

                                /**
                                 * Same four fields and the same setters as LeftBean, kept as a
                                 * separate class.
                                 */
                                public static class RightBean {

                                    private String arrow;
                                    private String data;
                                    private String icon;
                                    private String name;

                                    public String getArrow() {
                                        return arrow;
                                    }

                                    public String getData() {
                                        return data;
                                    }

                                    public void setData(String data) {
                                        this.data = data;
                                    }

                                    public String getIcon() {
                                        return icon;
                                    }

                                    public String getName() {
                                        return name;
                                    }

                                    public void setName(String name) {
                                        this.name = name;
                                    }
                                }
                            }
                        }

                        /**
                         * One player row. Every field is a string, including attempts and score,
                         * so callers parse them if they need numbers and must cope with null.
                         */
                        public static class MissingPlayersBean {

                            private String attempts;
                            private String player_name;
                            private String position;
                            private String position_color;
                            private String score;
                            private String status;

                            public String getAttempts() {
                                return attempts;
                            }

                            public String getPlayer_name() {
                                return player_name;
                            }

                            public String getPosition() {
                                return position;
                            }

                            /**
                             * position is the only field of this row that can be changed after
                             * parsing.
                             */
                            public void setPosition(String position) {
                                this.position = position;
                            }

                            public String getPosition_color() {
                                return position_color;
                            }

                            public String getScore() {
                                return score;
                            }

                            public String getStatus() {
                                return status;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Collects the statistics section. Its fields use four different kinds of type, including
         * a raw Object and a type nested deep inside RecentDataNewBean.
         */
        public static class MatchStatisticsBean {

            /**
             * Uses the fully qualified nested name of MatchRecentBean, the same type
             * RecentDataBean uses for host and away. A change to MatchRecentBean therefore changes
             * this field's shape as well.
             */
            private FootballDetailDataResponse.RespBean.MatchStatisticsBean.RecentDataNewBean.RecentPageBean.RecentDataBean.MatchRecentBean history_battles_new;
            private FutureMatchBean last_match;
            /**
             * Declared as Object, so whatever value reflection stores is kept with no fixed shape,
             * and its runtime type depends on the filling code.
             */
            private Object match_scoreboard;
            private MatchScoreboardNewBean match_scoreboard_new;
            private RecentDataNewBean recent_data_new;

            /**
             * The return type spells out the full path because MatchRecentBean is nested four
             * levels inside MatchStatisticsBean.
             */
            public FootballDetailDataResponse.RespBean.MatchStatisticsBean.RecentDataNewBean.RecentPageBean.RecentDataBean.MatchRecentBean getHistory_battles_new() {
                return history_battles_new;
            }

            public FutureMatchBean getLast_match() {
                return last_match;
            }

            /**
             * Returns the raw Object. A cast without an instanceof check throws ClassCastException
             * when the stored runtime type differs from the one expected.
             */
            public Object getMatch_scoreboard() {
                return match_scoreboard;
            }

            public MatchScoreboardNewBean getMatch_scoreboard_new() {
                return match_scoreboard_new;
            }

            public RecentDataNewBean getRecent_data_new() {
                return recent_data_new;
            }

            /**
             * Holds one FutureBean per side plus a title; host and away share that type.
             */
            public static class FutureMatchBean {

                private FutureBean away;
                private FutureBean host;
                private String title;

                public FutureBean getAway() {
                    return away;
                }

                public FutureBean getHost() {
                    return host;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * A named list of FutureDataBean rows. Both fields have setters, so the name and
                 * the list can be replaced after parsing.
                 */
                public static class FutureBean {

                    private List<FutureDataBean> data;
                    private String name;

                    public List<FutureDataBean> getData() {
                        return data;
                    }

                    public void setData(List<FutureDataBean> data) {
                        this.data = data;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    /**
                     * All four fields, match_time included, are strings. Ordering rows by time
                     * requires the caller to parse match_time; the bean does no conversion.
                     */
                    public static class FutureDataBean {

                        private String league;
                        private String match_desc;
                        private String match_time;
                        private String time_desc;

                        public String getLeague() {
                            return league;
                        }

                        public String getMatch_desc() {
                            return match_desc;
                        }

                        public String getMatch_time() {
                            return match_time;
                        }

                        public String getTime_desc() {
                            return time_desc;
                        }
                    }
                }
            }

            /**
             * Declares no fields of its own and only encloses ScoreBean. Inside
             * MatchStatisticsBean, the simple name HistoryBattlesBean resolves to this class, not
             * to RespBean.HistoryBattlesBean.
             */
            public static class HistoryBattlesBean {

                /**
                 * Three int fields without setters, each 0 when absent, so a missing value and a
                 * zero look alike. A different ScoreBean, nested in CommentDataBean, shares this
                 * simple name.
                 */
                public static class ScoreBean {

                    private int away;
                    private int host;
                    private int result;

                    public int getAway() {
                        return away;
                    }

                    public int getHost() {
                        return host;
                    }

                    public int getResult() {
                        return result;
                    }
                }
            }

            /**
             * Wraps one DataBean with a title. Both have setters, so the whole scoreboard object
             * can be swapped after parsing.
             */
            public static class MatchScoreboardNewBean {

                private DataBean data;
                private String title;

                public DataBean getData() {
                    return data;
                }

                public void setData(DataBean data) {
                    this.data = data;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Three lists of the same row type that differ only by field name, so code that
                 * reads one row works on rows from any of them.
                 */
                public static class DataBean {

                    private List<MatchScoreboardBean> all;
                    private List<MatchScoreboardBean> host_away;
                    private List<MatchScoreboardBean> last_six;

                    public List<MatchScoreboardBean> getAll() {
                        return all;
                    }

                    public List<MatchScoreboardBean> getHost_away() {
                        return host_away;
                    }

                    public List<MatchScoreboardBean> getLast_six() {
                        return last_six;
                    }

                    /**
                     * Every figure in a row is a string, including rank and score; only name and
                     * rank have setters. Sorting by rank must parse first, because string order
                     * differs from number order: "10".compareTo("9") is negative.
                     */
                    public static class MatchScoreboardBean {

                        private String asia_go;
                        private String asia_loss;
                        private String asia_win;
                        private String draw;
                        private String jq;
                        private String loss;
                        private String name;
                        private String rank;
                        private String score;
                        private String sq;
                        private String win;

                        public String getAsia_go() {
                            return asia_go;
                        }

                        public String getAsia_loss() {
                            return asia_loss;
                        }

                        public String getAsia_win() {
                            return asia_win;
                        }

                        public String getDraw() {
                            return draw;
                        }

                        public String getJq() {
                            return jq;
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

                        public void setRank(String rank) {
                            this.rank = rank;
                        }

                        public String getScore() {
                            return score;
                        }

                        public String getSq() {
                            return sq;
                        }

                        public String getWin() {
                            return win;
                        }
                    }
                }
            }

            /**
             * Three RecentPageBean views plus a title, all of one type. Any of the three may be
             * null independently.
             */
            public static class RecentDataNewBean {

                private RecentPageBean all;
                private RecentPageBean host_away;
                private RecentPageBean league;
                private String title;

                public RecentPageBean getAll() {
                    return all;
                }

                public RecentPageBean getHost_away() {
                    return host_away;
                }

                public RecentPageBean getLeague() {
                    return league;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * One page: a TopBean per side, a name, and a RecentDataBean holding the per-side
                 * match lists.
                 */
                public static class RecentPageBean {

                    private TopBean away;
                    private TopBean host;
                    private String name;
                    private RecentDataBean recent_data;

                    public TopBean getAway() {
                        return away;
                    }

                    public TopBean getHost() {
                        return host;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    /**
                     * Returns the nested block itself; with no setter, only reflection fills it.
                     */
                    public RecentDataBean getRecent_data() {
                        return recent_data;
                    }

                    /**
                     * Host and away each get a MatchRecentBean, the same type as
                     * MatchStatisticsBean.history_battles_new.
                     */
                    public static class RecentDataBean {

                        private MatchRecentBean away;
                        private MatchRecentBean host;

                        public MatchRecentBean getAway() {
                            return away;
                        }

                        public MatchRecentBean getHost() {
                            return host;
                        }

                        /**
                         * Holds two lists of the same DataBean row type, data and history_list,
                         * plus desc and title. Only data and title have setters, so history_list
                         * can be read but not replaced after parsing.
                         */
                        public static class MatchRecentBean {

                            private List<DataBean> data;
                            private String desc;
                            private List<DataBean> history_list;
                            private String title;

                            public List<DataBean> getData() {
                                return data;
                            }

                            public void setData(List<DataBean> data) {
                                this.data = data;
                            }

                            public String getDesc() {
                                return desc;
                            }

                            /**
                             * Returns a list separate from data even though the element type
                             * matches; the two may differ in length, and either may be null.
                             */
                            public List<DataBean> getHistory_list() {
                                return history_list;
                            }

                            public String getTitle() {
                                return title;
                            }

                            public void setTitle(String title) {
                                this.title = title;
                            }

                            /**
                             * Row type for both lists of MatchRecentBean. It is distinct from the
                             * other DataBean classes in this file, because each simple name
                             * DataBean resolves to the class nested in the nearest enclosing
                             * scope.
                             */
                            public static class DataBean {

                                private AsiaOddsBean asia_odds;
                                private String away_grade;
                                private String away_name;
                                /**
                                 * Scores and grades are strings. A caller comparing host_score
                                 * with away_score must parse both first, since comparing the text
                                 * "10" with "9" puts "10" first.
                                 */
                                private String away_score;
                                private String host_grade;
                                private String host_name;
                                private String host_score;
                                /**
                                 * Pairs an int result with its text, so code can branch on the
                                 * number while showing result_str.
                                 */
                                private MatchResultBean match_result;
                                private String match_time;
                                private String season_pre;

                                public AsiaOddsBean getAsia_odds() {
                                    return asia_odds;
                                }

                                public String getAway_grade() {
                                    return away_grade;
                                }

                                public String getAway_name() {
                                    return away_name;
                                }

                                public String getAway_score() {
                                    return away_score;
                                }

                                public String getHost_grade() {
                                    return host_grade;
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

                                /**
                                 * Only color can be changed after parsing; result_str keeps what
                                 * reflection stored.
                                 */
                                public static class AsiaOddsBean {

                                    private String color;
                                    private String result_str;

                                    public String getColor() {
                                        return color;
                                    }

                                    public void setColor(String color) {
                                        this.color = color;
                                    }

                                    public String getResult_str() {
                                        return result_str;
                                    }
                                }

                                /**
                                 * result is an int that reads 0 when absent, and no constant set
                                 * for its values is declared here.
                                 */
                                public static class MatchResultBean {

                                    private int result;
                                    private String result_str;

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

                    /**
                     * Mixes int fields (draw, loss, win) with string fields (goal, lost), so only
                     * the int fields add without parsing. For win 5, draw 2 and loss 3,
                     * getWin()+getDraw()+getLoss() is 10.
                     */
                    public static class TopBean {

                        private int draw;
                        private String goal;
                        private int loss;
                        private String lost;
                        private String name;
                        private int win;

                        /**
                         * A missing draw reads 0, which a sum like the one above counts as a real
                         * zero.
                         */
                        public int getDraw() {
                            return draw;
                        }

                        public String getGoal() {
                            return goal;
                        }

                        public int getLoss() {
                            return loss;
                        }

                        public String getLost() {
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
        }

        /**
         * Carries a lock block, three lists of different row types and a top description; each may
         * be null on its own.
         */
        public static class MoJieEvaluatingBean {

            private OperateLockBean operate_lock;
            /**
             * style_1, style_2 and style_3 hold different element types (AiCommentBean,
             * TacticsBean, PhysicalBean). The number in the field name therefore decides which
             * getter and row type a caller must use.
             */
            private List<AiCommentBean> style_1;
            private List<TacticsBean> style_2;
            private List<PhysicalBean> style_3;
            private TopDescBean top_desc;

            public OperateLockBean getOperate_lock() {
                return operate_lock;
            }

            public List<AiCommentBean> getStyle_1() {
                return style_1;
            }

            public List<TacticsBean> getStyle_2() {
                return style_2;
            }

            public List<PhysicalBean> getStyle_3() {
                return style_3;
            }

            public TopDescBean getTop_desc() {
                return top_desc;
            }

            /**
             * status is an int that reads 0 when absent and has no setter. data holds three
             * strings and can be replaced through its setter.
             */
            public static class OperateLockBean {

                private DataBean data;
                private int status;

                public DataBean getData() {
                    return data;
                }

                public void setData(DataBean data) {
                    this.data = data;
                }

                public int getStatus() {
                    return status;
                }

                /**
                 * A separate DataBean from the scoreboard and recent-match ones. btn_desc, desc
                 * and router are read-only after parsing, and router is only stored here, never
                 * acted on.
                 */
                public static class DataBean {

                    private String btn_desc;
                    private String desc;
                    private String router;

                    public String getBtn_desc() {
                        return btn_desc;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public String getRouter() {
                        return router;
                    }
                }
            }

            /**
             * title and url can be replaced after parsing; content and url_title cannot. url is
             * only held as a string; nothing here opens or validates it.
             */
            public static class TopDescBean {

                private String content;
                private String title;
                private String url;
                private String url_title;

                public String getContent() {
                    return content;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getUrl_title() {
                    return url_title;
                }
            }

            /**
             * A titled entry with a description and a CommentDataBean; data and title have
             * setters.
             */
            public static class AiCommentBean {

                private CommentDataBean data;
                private String desc;
                private String title;

                public CommentDataBean getData() {
                    return data;
                }

                public void setData(CommentDataBean data) {
                    this.data = data;
                }

                public String getDesc() {
                    return desc;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Combines one RateBean with a list of ScoreBean text rows. Only rate can be
                 * replaced after parsing.
                 */
                public static class CommentDataBean {

                    private RateBean rate;
                    private List<ScoreBean> score;

                    public RateBean getRate() {
                        return rate;
                    }

                    public void setRate(RateBean rate) {
                        this.rate = rate;
                    }

                    public List<ScoreBean> getScore() {
                        return score;
                    }

                    /**
                     * Three float values, each paired with a title string, plus desc. Floats read
                     * 0.0f when absent, so a missing value and a true zero look the same, and
                     * nothing checks that win, draw and loss add up to any total.
                     */
                    public static class RateBean {

                        private String desc;
                        private float draw;
                        private String draw_title;
                        private float loss;
                        private String loss_title;
                        private float win;
                        private String win_title;

                        public String getDesc() {
                            return desc;
                        }

                        public float getDraw() {
                            return draw;
                        }

                        public String getDraw_title() {
                            return draw_title;
                        }

                        public float getLoss() {
                            return loss;
                        }

                        public String getLoss_title() {
                            return loss_title;
                        }

                        public float getWin() {
                            return win;
                        }

                        public String getWin_title() {
                            return win_title;
                        }
                    }

                    /**
                     * The text pair used by CommentDataBean.score, not
                     * MatchStatisticsBean.HistoryBattlesBean.ScoreBean; only title has a setter.
                     */
                    public static class ScoreBean {

                        private String content;
                        private String title;

                        public String getContent() {
                            return content;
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

            /**
             * A titled wrapper around one DataBean holding int values for each side. data and
             * title have setters.
             */
            public static class PhysicalBean {

                private DataBean data;
                private String title;

                public DataBean getData() {
                    return data;
                }

                public void setData(DataBean data) {
                    this.data = data;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * host and away are ints with separate title strings, and both read 0 when absent.
                 * A caller dividing by their sum must therefore handle a zero total, and with int
                 * arithmetic 60 / (60 + 40) is 0, not 0.6.
                 */
                public static class DataBean {

                    private int away;
                    private String away_title;
                    private int host;
                    private String host_title;

                    public int getAway() {
                        return away;
                    }

                    public String getAway_title() {
                        return away_title;
                    }

                    public int getHost() {
                        return host;
                    }

                    public String getHost_title() {
                        return host_title;
                    }
                }
            }

            /**
             * A titled list of TacticsDataBean rows. Both fields have setters, so the list can be
             * swapped after parsing.
             */
            public static class TacticsBean {

                private String title;
                private List<TacticsDataBean> data;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<TacticsDataBean> getData() {
                    return data;
                }

                public void setData(List<TacticsDataBean> data) {
                    this.data = data;
                }

                /**
                 * Per-side float values with info and status strings for each side. Floats read
                 * 0.0f when missing, and none of the six fields has a setter.
                 */
                public static class TacticsDataBean {

                    private float away;
                    private String away_info;
                    private String away_status;
                    private float host;
                    private String host_info;
                    private String host_status;

                    public float getAway() {
                        return away;
                    }

                    public String getAway_info() {
                        return away_info;
                    }

                    public String getAway_status() {
                        return away_status;
                    }

                    public float getHost() {
                        return host;
                    }

                    public String getHost_info() {
                        return host_info;
                    }

                    public String getHost_status() {
                        return host_status;
                    }
                }
            }
        }

        /**
         * is_default is an int with a setter, so a caller can mark a different tab after parsing.
         * The bean never checks that only one entry in tab_list holds a non-zero value.
         */
        public static class TabListBean {

            private int is_default;
            private String tab;
            private String title;

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public String getTab() {
                return tab;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Holds host and away analysis beans of different types with matching fields, plus league
         * statistics. Each of the three may be null.
         */
        public static class TeamStrengthBean {

            private AwayTacticsAnalysisBean away_tactics_analysis;
            private HostTacticsAnalysisBean host_tactics_analysis;
            private LeagueStatisticsBean league_statistics;

            public AwayTacticsAnalysisBean getAway_tactics_analysis() {
                return away_tactics_analysis;
            }

            public HostTacticsAnalysisBean getHost_tactics_analysis() {
                return host_tactics_analysis;
            }

            public LeagueStatisticsBean getLeague_statistics() {
                return league_statistics;
            }

            /**
             * Lists of StrengthsBeanX, StylesBeanX and WeaknessesBeanX, with a title. These
             * classes match the host-side ones field for field but are distinct types, so one
             * method cannot take both without overloads or conversion.
             */
            public static class AwayTacticsAnalysisBean {

                private List<StrengthsBeanX> strengths;
                private List<StylesBeanX> styles;
                private String title;
                private List<WeaknessesBeanX> weaknesses;

                public List<StrengthsBeanX> getStrengths() {
                    return strengths;
                }

                public List<StylesBeanX> getStyles() {
                    return styles;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<WeaknessesBeanX> getWeaknesses() {
                    return weaknesses;
                }

                /**
                 * icon, item, tag and tag_color are strings; only tag can be changed after
                 * parsing.
                 */
                public static class StrengthsBeanX {

                    private String icon;
                    private String item;
                    private String tag;
                    private String tag_color;

                    public String getIcon() {
                        return icon;
                    }

                    public String getItem() {
                        return item;
                    }

                    public String getTag() {
                        return tag;
                    }

                    public void setTag(String tag) {
                        this.tag = tag;
                    }

                    public String getTag_color() {
                        return tag_color;
                    }
                }

                /**
                 * Holds just icon and item, both read-only after parsing.
                 */
                public static class StylesBeanX {

                    private String icon;
                    private String item;

                    public String getIcon() {
                        return icon;
                    }

                    public String getItem() {
                        return item;
                    }
                }

                /**
                 * Same fields and the same single setter as StrengthsBeanX, kept as its own class.
                 */
                public static class WeaknessesBeanX {

                    private String icon;
                    private String item;
                    private String tag;
                    private String tag_color;

                    public String getIcon() {
                        return icon;
                    }

                    public String getItem() {
                        return item;
                    }

                    public String getTag() {
                        return tag;
                    }

                    public void setTag(String tag) {
                        this.tag = tag;
                    }

                    public String getTag_color() {
                        return tag_color;
                    }
                }
            }

            /**
             * Host-side counterpart of AwayTacticsAnalysisBean, using unsuffixed nested classes.
             * Only title has a setter at this level.
             */
            public static class HostTacticsAnalysisBean {

                private List<StrengthsBean> strengths;
                private List<StylesBean> styles;
                private String title;
                private List<WeaknessesBean> weaknesses;

                public List<StrengthsBean> getStrengths() {
                    return strengths;
                }

                public List<StylesBean> getStyles() {
                    return styles;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<WeaknessesBean> getWeaknesses() {
                    return weaknesses;
                }

                /**
                 * Same four strings as StrengthsBeanX; tag is the only one that can be reset.
                 */
                public static class StrengthsBean {

                    private String icon;
                    private String item;
                    private String tag;
                    private String tag_color;

                    public String getIcon() {
                        return icon;
                    }

                    public String getItem() {
                        return item;
                    }

                    public String getTag() {
                        return tag;
                    }

                    public void setTag(String tag) {
                        this.tag = tag;
                    }

                    public String getTag_color() {
                        return tag_color;
                    }
                }

                /**
                 * icon and item only, both read-only after parsing.
                 */
                public static class StylesBean {

                    private String icon;
                    private String item;

                    public String getIcon() {
                        return icon;
                    }

                    public String getItem() {
                        return item;
                    }
                }

                /**
                 * Same shape and setter as StrengthsBean, but a separate type.
                 */
                public static class WeaknessesBean {

                    private String icon;
                    private String item;
                    private String tag;
                    private String tag_color;

                    public String getIcon() {
                        return icon;
                    }

                    public String getItem() {
                        return item;
                    }

                    public String getTag() {
                        return tag;
                    }

                    public void setTag(String tag) {
                        this.tag = tag;
                    }

                    public String getTag_color() {
                        return tag_color;
                    }
                }
            }

            /**
             * Three string lists (attack_items, defend_items, overall_items) sit beside per-side
             * beans carrying attack_score, defend_score and overall_score lists. Nothing checks
             * that each score list matches its items list in length, so a caller pairing them by
             * index must stop at the shorter.
             */
            public static class LeagueStatisticsBean {

                private List<String> attack_items;
                private AwayBeanXXXXXXX away;
                private List<String> defend_items;
                private HostBeanXXXXXXX host;
                private List<String> overall_items;
                private String title;

                /**
                 * Returns the list itself; null when absent, and its length need not match either
                 * side's attack_score.
                 */
                public List<String> getAttack_items() {
                    return attack_items;
                }

                public AwayBeanXXXXXXX getAway() {
                    return away;
                }

                public List<String> getDefend_items() {
                    return defend_items;
                }

                public HostBeanXXXXXXX getHost() {
                    return host;
                }

                public List<String> getOverall_items() {
                    return overall_items;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * Same fields as HostBeanXXXXXXX but a separate type. Scores are strings, so a
                 * caller parsing one with Float.parseFloat gets NumberFormatException on
                 * non-numeric text and NullPointerException on a null entry.
                 */
                public static class AwayBeanXXXXXXX {

                    private List<String> attack_score;
                    private List<String> defend_score;
                    private String name;
                    private List<String> overall_score;

                    public List<String> getAttack_score() {
                        return attack_score;
                    }

                    public List<String> getDefend_score() {
                        return defend_score;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public List<String> getOverall_score() {
                        return overall_score;
                    }
                }

                /**
                 * Mirrors AwayBeanXXXXXXX field for field, with only name settable after parsing.
                 */
                public static class HostBeanXXXXXXX {

                    private List<String> attack_score;
                    private List<String> defend_score;
                    private String name;
                    private List<String> overall_score;

                    public List<String> getAttack_score() {
                        return attack_score;
                    }

                    public List<String> getDefend_score() {
                        return defend_score;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public List<String> getOverall_score() {
                        return overall_score;
                    }
                }
            }
        }
    }
}
