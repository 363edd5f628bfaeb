/*
 * Holds a parsed detailed-odds reply as a list of entries, and each entry groups three independent
 * sections: europe_odds, asia_odds and big_small_odds. Each section pairs one summary block with a
 * list of per-company rows. The summary block has heading text, two named sides with int rates and
 * color strings. Each company row holds a latest snapshot and an initial snapshot, and the latest
 * one adds an int change field beside each price string. The three sections repeat this shape with
 * separate nested classes (no suffix, X, XX) that differ only in price keys: win/draw/loss,
 * home/odds/away and big/odds/small.
 */
package com.telralor.base.network.response;

import java.util.List;

/**
 * 详细赔率
 */

public class FootballDetailOddsResponse extends BaseResponse {

    /**
     * Null until set, so getResp() can hand back null as well as an empty or filled list; callers
     * must check for both before iterating.
     */
    private List<RespBean> resp;

    /**
     * Returns the stored list itself, not a copy, so adding, removing or reordering entries
     * through the result changes this response object for every other holder of it.
     */
    public List<RespBean> getResp() {
        return resp;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show up
     * through getResp().
     */
    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    /**
     * One entry of the reply; its three section fields are independent of each other, so any mix
     * of them may be null while the others are set, and nothing here enforces that at least one is
     * present.
     */
    public static class RespBean {

        /**
         * Section whose company rows quote win, draw and loss prices; the other two fields below
         * hold the home/odds/away and big/odds/small sections.
         */
        private EuropeOddsBean europe_odds;
        private AsiaOddsBean asia_odds;
        private BigSmallOddsBean big_small_odds;

        /**
         * A full read such as getEurope_odds().getCompany_odds().get(0).getLatest_odds().getWin()
         * passes through five references, and any of them may be null, so each level needs its own
         * check before the next call.
         */
        public EuropeOddsBean getEurope_odds() {
            return europe_odds;
        }

        public void setEurope_odds(EuropeOddsBean europe_odds) {
            this.europe_odds = europe_odds;
        }

        public AsiaOddsBean getAsia_odds() {
            return asia_odds;
        }

        public void setAsia_odds(AsiaOddsBean asia_odds) {
            this.asia_odds = asia_odds;
        }

        public BigSmallOddsBean getBig_small_odds() {
            return big_small_odds;
        }

        public void setBig_small_odds(BigSmallOddsBean big_small_odds) {
            this.big_small_odds = big_small_odds;
        }

        /**
         * Binds the two keys listed in its sample comment; the field types decide the nesting, so
         * robot_talk_about_odds becomes one object and company_odds becomes a list with one
         * CompanyOddsBean per array element. With the sample's one-element array,
         * getCompany_odds().size() is 1.
         */
        public static class EuropeOddsBean {
            /**
             * robot_talk_about_odds : {"icon":"","title":"","odds_desc":"","team_rate_1":0,"team_name_1":"","team_info_1":"","team_rate_2":0,"team_name_2":"","team_info_2":""}
             * company_odds : [{"company_id":0,"company_name":"","latest_odds":{"win":"","win_change":1,"draw":"","draw_change":1,"loss":"","loss_change":1},"init_odds":{"draw":"","loss":"","win":""}}]
             */

            private RobotTalkAboutOddsBean robot_talk_about_odds;
            /**
             * Element order is kept exactly as given; nothing here sorts the rows or drops
             * duplicates by company_id, so two rows with the same id both remain.
             */
            private List<CompanyOddsBean> company_odds;

            public RobotTalkAboutOddsBean getRobot_talk_about_odds() {
                return robot_talk_about_odds;
            }

            public void setRobot_talk_about_odds(RobotTalkAboutOddsBean robot_talk_about_odds) {
                this.robot_talk_about_odds = robot_talk_about_odds;
            }

            /**
             * Hands back the stored list, not a copy, so edits made through it change this
             * section.
             */
            public List<CompanyOddsBean> getCompany_odds() {
                return company_odds;
            }

            public void setCompany_odds(List<CompanyOddsBean> company_odds) {
                this.company_odds = company_odds;
            }

            /**
             * Summary block for the section: a heading made of icon, title and odds_desc, plus a
             * two-sided comparison where side 1 and side 2 each have a name, an info string, an
             * int rate and a color string. RobotTalkAboutOddsBeanX and RobotTalkAboutOddsBeanXX
             * have the same fields, but the three are unrelated types. Code that renders all three
             * needs three overloads or a copy step. A field added to one class is not added to the
             * others.
             */
            public static class RobotTalkAboutOddsBean {
                /**
                 * icon :
                 * title :
                 * odds_desc :
                 * team_rate_1 : 0
                 * team_name_1 :
                 * team_info_1 :
                 * team_rate_2 : 0
                 * team_name_2 :
                 * team_info_2 :
                 * progress_color_1
                 * progress_color_2
                 */

                private String icon;
                /**
                 * All string fields in this block start as null and stay null when their key is
                 * absent; nothing here turns null into an empty string.
                 */
                private String title;
                private String odds_desc;
                /**
                 * This field can hold only whole numbers. A reply that sends 0, as in the sample,
                 * and a reply that omits the key both leave 0 here, so the two cases cannot be
                 * told apart through getTeam_rate_1().
                 */
                private int team_rate_1;
                private String team_name_1;
                private String team_info_1;
                /**
                 * Same int rules as team_rate_1; nothing relates the two rates to each other, so
                 * no sum or range between them is checked.
                 */
                private int team_rate_2;
                private String team_name_2;
                private String team_info_2;
                /**
                 * Colors are kept as raw strings with no format check, so any conversion into a
                 * color value happens in the caller and must cope with null or malformed text. The
                 * inline sample on EuropeOddsBean lists no color keys, so these two may well be
                 * null.
                 */
                private String progress_color_1;
                private String progress_color_2;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getOdds_desc() {
                    return odds_desc;
                }

                public void setOdds_desc(String odds_desc) {
                    this.odds_desc = odds_desc;
                }

                public int getTeam_rate_1() {
                    return team_rate_1;
                }

                public void setTeam_rate_1(int team_rate_1) {
                    this.team_rate_1 = team_rate_1;
                }

                public String getTeam_name_1() {
                    return team_name_1;
                }

                public void setTeam_name_1(String team_name_1) {
                    this.team_name_1 = team_name_1;
                }

                public String getTeam_info_1() {
                    return team_info_1;
                }

                public void setTeam_info_1(String team_info_1) {
                    this.team_info_1 = team_info_1;
                }

                public int getTeam_rate_2() {
                    return team_rate_2;
                }

                public void setTeam_rate_2(int team_rate_2) {
                    this.team_rate_2 = team_rate_2;
                }

                public String getTeam_name_2() {
                    return team_name_2;
                }

                public void setTeam_name_2(String team_name_2) {
                    this.team_name_2 = team_name_2;
                }

                public String getTeam_info_2() {
                    return team_info_2;
                }

                public void setTeam_info_2(String team_info_2) {
                    this.team_info_2 = team_info_2;
                }

                public String getProgress_color_1() {
                    return progress_color_1;
                }

                public void setProgress_color_1(String progress_color_1) {
                    this.progress_color_1 = progress_color_1;
                }

                public String getProgress_color_2() {
                    return progress_color_2;
                }

                public void setProgress_color_2(String progress_color_2) {
                    this.progress_color_2 = progress_color_2;
                }
            }

            /**
             * One company row: an int id, a display name and two price snapshots. A row without
             * company_id reads as id 0, which cannot be told apart from a real id of 0 when rows
             * are matched by id.
             */
            public static class CompanyOddsBean {
                /**
                 * company_id : 0
                 * company_name :
                 * latest_odds : {"win":"","win_change":1,"draw":"","draw_change":1,"loss":"","loss_change":1}
                 * init_odds : {"draw":"","loss":"","win":""}
                 */

                private int company_id;
                private String company_name;
                /**
                 * LatestOddsBean and InitOddsBean use the same win/draw/loss names but are
                 * separate types, so comparing the two snapshots means reading the fields pair by
                 * pair, for example getLatest_odds().getWin() against getInit_odds().getWin().
                 */
                private LatestOddsBean latest_odds;
                /**
                 * Null when the row carries no init_odds object, independently of latest_odds, so
                 * a row may have one snapshot, both or neither.
                 */
                private InitOddsBean init_odds;

                public int getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public LatestOddsBean getLatest_odds() {
                    return latest_odds;
                }

                public void setLatest_odds(LatestOddsBean latest_odds) {
                    this.latest_odds = latest_odds;
                }

                public InitOddsBean getInit_odds() {
                    return init_odds;
                }

                public void setInit_odds(InitOddsBean init_odds) {
                    this.init_odds = init_odds;
                }

                /**
                 * Current prices for the three outcomes, each with an int change field beside it.
                 * Prices are strings, so arithmetic or ordering needs parsing first: comparing
                 * "9.5" with "10.5" as strings puts "10.5" first, although 9.5 is the smaller
                 * number.
                 */
                public static class LatestOddsBean {
                    /**
                     * win :
                     * win_change : 1
                     * draw :
                     * draw_change : 1
                     * loss :
                     * loss_change : 1
                     */

                    private String win;
                    /**
                     * The sample shows 1 for each change field. No code here maps the int to a
                     * meaning, so readers define what each value means, and a missing key reads as
                     * 0.
                     */
                    private int win_change;
                    private String draw;
                    private int draw_change;
                    private String loss;
                    private int loss_change;

                    public String getWin() {
                        return win;
                    }

                    public void setWin(String win) {
                        this.win = win;
                    }

                    public int getWin_change() {
                        return win_change;
                    }

                    public void setWin_change(int win_change) {
                        this.win_change = win_change;
                    }

                    public String getDraw() {
                        return draw;
                    }

                    public void setDraw(String draw) {
                        this.draw = draw;
                    }

                    public int getDraw_change() {
                        return draw_change;
                    }

                    public void setDraw_change(int draw_change) {
                        this.draw_change = draw_change;
                    }

                    public String getLoss() {
                        return loss;
                    }

                    public void setLoss(String loss) {
                        this.loss = loss;
                    }

                    public int getLoss_change() {
                        return loss_change;
                    }

                    public void setLoss_change(int loss_change) {
                        this.loss_change = loss_change;
                    }
                }

                /**
                 * Initial prices only. Unlike LatestOddsBean it has no change fields, so any
                 * change marker must be read from latest_odds.
                 */
                public static class InitOddsBean {
                    /**
                     * draw :
                     * loss :
                     * win :
                     */

                    private String draw;
                    private String loss;
                    private String win;

                    public String getWin() {
                        return win;
                    }

                    public void setWin(String win) {
                        this.win = win;
                    }

                    public String getDraw() {
                        return draw;
                    }

                    public void setDraw(String draw) {
                        this.draw = draw;
                    }

                    public String getLoss() {
                        return loss;
                    }

                    public void setLoss(String loss) {
                        this.loss = loss;
                    }
                }
            }
        }

        /**
         * Same layout as EuropeOddsBean, but its rows are CompanyOddsBeanX, whose snapshots carry
         * home, odds and away instead of win, draw and loss. The sample comment lists only
         * robot_talk_about_odds, yet company_odds is a field here just the same and is null when
         * absent.
         */
        public static class AsiaOddsBean {
            /**
             * robot_talk_about_odds : {"icon":"","title":"","odds_desc":"","team_rate_1":0,"team_name_1":"","team_info_1":"","team_rate_2":0,"team_name_2":"","team_info_2":""}
             */

            private RobotTalkAboutOddsBeanX robot_talk_about_odds;
            /**
             * Same list rules as the European section: kept as given, no sorting, no duplicate
             * removal, returned without copying.
             */
            private List<CompanyOddsBeanX> company_odds;

            public RobotTalkAboutOddsBeanX getRobot_talk_about_odds() {
                return robot_talk_about_odds;
            }

            public void setRobot_talk_about_odds(RobotTalkAboutOddsBeanX robot_talk_about_odds) {
                this.robot_talk_about_odds = robot_talk_about_odds;
            }

            public List<CompanyOddsBeanX> getCompany_odds() {
                return company_odds;
            }

            public void setCompany_odds(List<CompanyOddsBeanX> company_odds) {
                this.company_odds = company_odds;
            }

            /**
             * Field-for-field copy of RobotTalkAboutOddsBean under a separate name; a change to
             * one of these summary classes must be repeated in the other two if the three sections
             * are to stay alike.
             */
            public static class RobotTalkAboutOddsBeanX {
                /**
                 * icon :
                 * title :
                 * odds_desc :
                 * team_rate_1 : 0
                 * team_name_1 :
                 * team_info_1 :
                 * team_rate_2 : 0
                 * team_name_2 :
                 * team_info_2 :
                 * progress_color_1
                 * progress_color_2
                 */

                private String icon;
                private String title;
                private String odds_desc;
                /**
                 * Int rate with the same whole-number limit, and the same 0-for-missing behavior,
                 * as the European summary block.
                 */
                private int team_rate_1;
                private String team_name_1;
                private String team_info_1;
                private int team_rate_2;
                private String team_name_2;
                private String team_info_2;
                private String progress_color_1;
                private String progress_color_2;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getOdds_desc() {
                    return odds_desc;
                }

                public void setOdds_desc(String odds_desc) {
                    this.odds_desc = odds_desc;
                }

                public int getTeam_rate_1() {
                    return team_rate_1;
                }

                public void setTeam_rate_1(int team_rate_1) {
                    this.team_rate_1 = team_rate_1;
                }

                public String getTeam_name_1() {
                    return team_name_1;
                }

                public void setTeam_name_1(String team_name_1) {
                    this.team_name_1 = team_name_1;
                }

                public String getTeam_info_1() {
                    return team_info_1;
                }

                public void setTeam_info_1(String team_info_1) {
                    this.team_info_1 = team_info_1;
                }

                public int getTeam_rate_2() {
                    return team_rate_2;
                }

                public void setTeam_rate_2(int team_rate_2) {
                    this.team_rate_2 = team_rate_2;
                }

                public String getTeam_name_2() {
                    return team_name_2;
                }

                public void setTeam_name_2(String team_name_2) {
                    this.team_name_2 = team_name_2;
                }

                public String getTeam_info_2() {
                    return team_info_2;
                }

                public void setTeam_info_2(String team_info_2) {
                    this.team_info_2 = team_info_2;
                }

                public String getProgress_color_1() {
                    return progress_color_1;
                }

                public void setProgress_color_1(String progress_color_1) {
                    this.progress_color_1 = progress_color_1;
                }

                public String getProgress_color_2() {
                    return progress_color_2;
                }

                public void setProgress_color_2(String progress_color_2) {
                    this.progress_color_2 = progress_color_2;
                }
            }

            /**
             * Same id, name and two-snapshot shape as the European row, with LatestOddsBeanX and
             * InitOddsBeanX as the snapshot types; company_id again reads as 0 when missing.
             */
            public static class CompanyOddsBeanX {
                /**
                 * company_id : 0
                 * company_name :
                 */

                private int company_id;
                private String company_name;
                private LatestOddsBeanX latest_odds;
                private InitOddsBeanX init_odds;

                public int getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public LatestOddsBeanX getLatest_odds() {
                    return latest_odds;
                }

                public void setLatest_odds(LatestOddsBeanX latest_odds) {
                    this.latest_odds = latest_odds;
                }

                public InitOddsBeanX getInit_odds() {
                    return init_odds;
                }

                public void setInit_odds(InitOddsBeanX init_odds) {
                    this.init_odds = init_odds;
                }

                /**
                 * Three price strings, home, odds and away, each with an int change field. The
                 * middle value is named odds, the same name the big/small snapshots use, but the
                 * classes share no interface, so a common helper needs one overload per type.
                 */
                public static class LatestOddsBeanX {

                    private String away;
                    /**
                     * Change fields here follow the same rules as in LatestOddsBean: int, 0 when
                     * absent, meaning set by the reader.
                     */
                    private int away_change;
                    private String home;
                    private int home_change;
                    private String odds;
                    private int odds_change;

                    public String getHome() {
                        return home;
                    }

                    public void setHome(String home) {
                        this.home = home;
                    }

                    public int getHome_change() {
                        return home_change;
                    }

                    public void setHome_change(int home_change) {
                        this.home_change = home_change;
                    }

                    public String getOdds() {
                        return odds;
                    }

                    public void setOdds(String odds) {
                        this.odds = odds;
                    }

                    public int getOdds_change() {
                        return odds_change;
                    }

                    public void setOdds_change(int odds_change) {
                        this.odds_change = odds_change;
                    }

                    public String getAway() {
                        return away;
                    }

                    public void setAway(String away) {
                        this.away = away;
                    }

                    public int getAway_change() {
                        return away_change;
                    }

                    public void setAway_change(int away_change) {
                        this.away_change = away_change;
                    }
                }

                /**
                 * Initial home, odds and away strings without change fields; the object itself is
                 * null when the row's init_odds key is absent or null.
                 */
                public static class InitOddsBeanX {

                    private String home;
                    private String odds;

                    private String away;

                    public String getHome() {
                        return home;
                    }

                    public void setHome(String home) {
                        this.home = home;
                    }

                    public String getOdds() {
                        return odds;
                    }

                    public void setOdds(String odds) {
                        this.odds = odds;
                    }

                    public String getAway() {
                        return away;
                    }

                    public void setAway(String away) {
                        this.away = away;
                    }
                }
            }
        }

        /**
         * Third section, same layout again, with XX-suffixed nested types whose snapshots use big,
         * odds and small as their price keys.
         */
        public static class BigSmallOddsBean {
            /**
             * robot_talk_about_odds : {"icon":"","title":"","odds_desc":"","team_rate_1":0,"team_name_1":"","team_info_1":"","team_rate_2":0,"team_name_2":"","team_info_2":""}
             */

            private RobotTalkAboutOddsBeanXX robot_talk_about_odds;
            /**
             * Independent of the other sections' lists: an entry may have rows here and none in
             * europe_odds or asia_odds, or the reverse.
             */
            private List<CompanyOddsBeanXX> company_odds;

            public RobotTalkAboutOddsBeanXX getRobot_talk_about_odds() {
                return robot_talk_about_odds;
            }

            public void setRobot_talk_about_odds(RobotTalkAboutOddsBeanXX robot_talk_about_odds) {
                this.robot_talk_about_odds = robot_talk_about_odds;
            }

            public List<CompanyOddsBeanXX> getCompany_odds() {
                return company_odds;
            }

            public void setCompany_odds(List<CompanyOddsBeanXX> company_odds) {
                this.company_odds = company_odds;
            }

            /**
             * Third copy of the summary block, with the same eleven fields and defaults as the
             * other two, kept as its own type.
             */
            public static class RobotTalkAboutOddsBeanXX {
                /**
                 * icon :
                 * title :
                 * odds_desc :
                 * team_rate_1 : 0
                 * team_name_1 :
                 * team_info_1 :
                 * team_rate_2 : 0
                 * team_name_2 :
                 * team_info_2 :
                 * progress_color_1
                 * progress_color_2
                 */

                private String icon;
                private String title;
                private String odds_desc;
                private int team_rate_1;
                private String team_name_1;
                private String team_info_1;
                private int team_rate_2;
                private String team_name_2;
                private String team_info_2;

                private String progress_color_1;
                private String progress_color_2;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getOdds_desc() {
                    return odds_desc;
                }

                public void setOdds_desc(String odds_desc) {
                    this.odds_desc = odds_desc;
                }

                public int getTeam_rate_1() {
                    return team_rate_1;
                }

                public void setTeam_rate_1(int team_rate_1) {
                    this.team_rate_1 = team_rate_1;
                }

                public String getTeam_name_1() {
                    return team_name_1;
                }

                public void setTeam_name_1(String team_name_1) {
                    this.team_name_1 = team_name_1;
                }

                public String getTeam_info_1() {
                    return team_info_1;
                }

                public void setTeam_info_1(String team_info_1) {
                    this.team_info_1 = team_info_1;
                }

                public int getTeam_rate_2() {
                    return team_rate_2;
                }

                public void setTeam_rate_2(int team_rate_2) {
                    this.team_rate_2 = team_rate_2;
                }

                public String getTeam_name_2() {
                    return team_name_2;
                }

                public void setTeam_name_2(String team_name_2) {
                    this.team_name_2 = team_name_2;
                }

                public String getTeam_info_2() {
                    return team_info_2;
                }

                public void setTeam_info_2(String team_info_2) {
                    this.team_info_2 = team_info_2;
                }

                public String getProgress_color_1() {
                    return progress_color_1;
                }

                public void setProgress_color_1(String progress_color_1) {
                    this.progress_color_1 = progress_color_1;
                }

                public String getProgress_color_2() {
                    return progress_color_2;
                }

                public void setProgress_color_2(String progress_color_2) {
                    this.progress_color_2 = progress_color_2;
                }
            }

            /**
             * Row for the big/small section; structure and defaults match the other two company
             * row classes, only the snapshot types differ.
             */
            public static class CompanyOddsBeanXX {
                /**
                 * company_id : 0
                 * company_name :
                 */

                private int company_id;
                private String company_name;
                private LatestOddsBeanXX latest_odds;
                private InitOddsBeanXX init_odds;

                public int getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(int company_id) {
                    this.company_id = company_id;
                }

                public String getCompany_name() {
                    return company_name;
                }

                public void setCompany_name(String company_name) {
                    this.company_name = company_name;
                }

                public LatestOddsBeanXX getLatest_odds() {
                    return latest_odds;
                }

                public void setLatest_odds(LatestOddsBeanXX latest_odds) {
                    this.latest_odds = latest_odds;
                }

                public InitOddsBeanXX getInit_odds() {
                    return init_odds;
                }

                public void setInit_odds(InitOddsBeanXX init_odds) {
                    this.init_odds = init_odds;
                }

                /**
                 * Current big, odds and small strings, each with an int change. Reading the first
                 * row's current big price is
                 * getBig_small_odds().getCompany_odds().get(0).getLatest_odds().getBig(). An empty
                 * company_odds list makes get(0) throw IndexOutOfBoundsException, so check the
                 * size first.
                 */
                public static class LatestOddsBeanXX {

                    private String big;
                    /**
                     * Same change-field rules as the other latest snapshots: int only, 0 when the
                     * key is missing.
                     */
                    private int big_change;
                    private String odds;
                    private int odds_change;
                    private String small;
                    private int small_change;

                    public String getBig() {
                        return big;
                    }

                    public void setBig(String big) {
                        this.big = big;
                    }

                    public int getBig_change() {
                        return big_change;
                    }

                    public void setBig_change(int big_change) {
                        this.big_change = big_change;
                    }

                    public String getOdds() {
                        return odds;
                    }

                    public void setOdds(String odds) {
                        this.odds = odds;
                    }

                    public int getOdds_change() {
                        return odds_change;
                    }

                    public void setOdds_change(int odds_change) {
                        this.odds_change = odds_change;
                    }

                    public String getSmall() {
                        return small;
                    }

                    public void setSmall(String small) {
                        this.small = small;
                    }

                    public int getSmall_change() {
                        return small_change;
                    }

                    public void setSmall_change(int small_change) {
                        this.small_change = small_change;
                    }
                }

                /**
                 * Initial big, odds and small strings with no change fields; like the other init
                 * snapshots, it is null when the row lacks init_odds.
                 */
                public static class InitOddsBeanXX {

                    private String big;
                    private String odds;

                    private String small;

                    public String getBig() {
                        return big;
                    }

                    public void setBig(String big) {
                        this.big = big;
                    }

                    public String getOdds() {
                        return odds;
                    }

                    public void setOdds(String odds) {
                        this.odds = odds;
                    }

                    public String getSmall() {
                        return small;
                    }

                    public void setSmall(String small) {
                        this.small = small;
                    }
                }
            }
        }
    }
}
