/*
 * Models a football home page as a list of RespBean records, each bundling many independent page
 * sections, some as lists and some as single objects. Every type is a plain holder of private
 * fields with getters and, for a few fields, setters; no method computes, orders or validates
 * anything. No section shares state with another, and getters return the stored reference, so a
 * caller that edits a returned list edits the bean's own list. Fields with no setter and no other
 * writer stay at their Java defaults (null, 0, 0.0f) unless written from outside, for example by
 * reflection.
 */
package com.telralor.base.network.response;

import java.util.List;

public class FootBallResponse extends BaseResponse {

    /**
     * Nothing here assigns resp, so it is null until written from outside, for example by
     * reflection; callers should treat null and an empty list as different states.
     */
    private List<RespBean> resp;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in later
     * calls.
     */
    public List<RespBean> getResp() {
        return resp;
    }

    /**
     * One RespBean is one page's worth of sections; any of them may be null if never assigned, and
     * the list-typed ones may also be empty, so readers need to check for both.
     */
    public static class RespBean {

        private List<BannerUrlsBean> banner_urls;
        /**
         * center_image is a single object, so each RespBean carries at most one.
         */
        private CenterImage center_image;
        private List<HotLeaguesBean> hot_leagues;
        /**
         * Section titles are separate strings beside their lists, so a list can be present with a
         * null title, or a title with a null list.
         */
        private String hot_leagues_title;
        private List<MatchGuessBean> match_guess;
        private List<NewsFlashBean> news_flash;
        private List<PlaysBean> plays;
        private List<SelectedPredictionsBean> selected_predictions;
        /**
         * The three selected prediction lists use three unrelated element types, so an item from
         * one list cannot be put into another.
         */
        private List<SelectedPredictions2Bean> selected_predictions_2;
        private List<SelectedPredictions3Bean> selected_predictions_3;
        private String selected_predictions_title;
        /**
         * Nothing in this class reads sort_list; whatever order its strings express is applied by
         * callers.
         */
        private List<String> sort_list;
        private List<SpecialAreasBean> special_areas;
        private List<TodayPredictionsBean> today_predictions;
        private String today_predictions_title;
        /**
         * top_hot_league, weekly_inventory and world_cup_score_board are single objects rather
         * than lists, so each RespBean holds at most one of each.
         */
        private TopHotLeagueBean top_hot_league;
        private WeeklyInventoryBean weekly_inventory;
        private WorldCupScoreBoardBean world_cup_score_board;

        public List<BannerUrlsBean> getBanner_urls() {
            return banner_urls;
        }

        public CenterImage getCenter_image() {
            return center_image;
        }

        public List<HotLeaguesBean> getHot_leagues() {
            return hot_leagues;
        }

        public String getHot_leagues_title() {
            return hot_leagues_title;
        }

        public List<MatchGuessBean> getMatch_guess() {
            return match_guess;
        }

        public List<NewsFlashBean> getNews_flash() {
            return news_flash;
        }

        public List<PlaysBean> getPlays() {
            return plays;
        }

        /**
         * setPlays is the only setter on RespBean, so plays is the one section a caller can
         * replace; the passed list becomes the bean's list, with no copy taken.
         */
        public void setPlays(List<PlaysBean> plays) {
            this.plays = plays;
        }

        public List<SelectedPredictionsBean> getSelected_predictions() {
            return selected_predictions;
        }

        public List<SelectedPredictions2Bean> getSelected_predictions_2() {
            return selected_predictions_2;
        }

        public List<SelectedPredictions3Bean> getSelected_predictions_3() {
            return selected_predictions_3;
        }

        public String getSelected_predictions_title() {
            return selected_predictions_title;
        }

        public List<String> getSort_list() {
            return sort_list;
        }

        public List<SpecialAreasBean> getSpecial_areas() {
            return special_areas;
        }

        public List<TodayPredictionsBean> getToday_predictions() {
            return today_predictions;
        }

        public String getToday_predictions_title() {
            return today_predictions_title;
        }

        public TopHotLeagueBean getTop_hot_league() {
            return top_hot_league;
        }

        public WeeklyInventoryBean getWeekly_inventory() {
            return weekly_inventory;
        }

        public WorldCupScoreBoardBean getWorld_cup_score_board() {
            return world_cup_score_board;
        }

        /**
         * One banner made of an image url, a title and a router string; router has no setter, so
         * only an outside write, such as reflection, sets it.
         */
        public static class BannerUrlsBean {

            private String router;
            private String title;
            private String url;

            public String getRouter() {
                return router;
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
        }

        /**
         * width and height are ints that read 0 when unassigned, so a caller deriving an aspect
         * ratio as height / (float) width must guard width == 0, which gives infinity or NaN; with
         * width 750 and height 300 the ratio is 0.4.
         */
        public static class CenterImage {

            private int height;
            private String router;
            private String url;
            private int width;

            public int getHeight() {
                return height;
            }

            public String getRouter() {
                return router;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getWidth() {
                return width;
            }
        }

        /**
         * One league entry whose four fields are all strings; image is the only one without a
         * setter.
         */
        public static class HotLeaguesBean {

            private String id;
            private String image;
            private String name;
            private String tag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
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
         * One host-versus-away match card: names and image strings for both sides, a match id,
         * description texts and a tag; tag is its only field with a setter.
         */
        public static class MatchGuessBean {

            private String away_name;
            private String away_team_image;
            private String guess_hot_desc;
            private String host_name;
            private String host_team_image;
            private String match_desc;
            /**
             * match_id is a String here, as in the other beans of this file that carry one, so ids
             * must be compared with equals rather than ==.
             */
            private String match_id;
            private String tag;

            public String getAway_name() {
                return away_name;
            }

            public String getAway_team_image() {
                return away_team_image;
            }

            public String getGuess_hot_desc() {
                return guess_hot_desc;
            }

            public String getHost_name() {
                return host_name;
            }

            public String getHost_team_image() {
                return host_team_image;
            }

            public String getMatch_desc() {
                return match_desc;
            }

            public String getMatch_id() {
                return match_id;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }

        /**
         * A pair of news text and router string; neither field has a setter.
         */
        public static class NewsFlashBean {

            private String news;
            private String router;

            public String getNews() {
                return news;
            }

            public String getRouter() {
                return router;
            }
        }

        /**
         * One play entry; name and tag can be replaced through setters, icon and router cannot.
         */
        public static class PlaysBean {

            private String icon;
            private String name;
            private String tag;
            private String router;

            public String getIcon() {
                return icon;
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

            public String getRouter() {
                return router;
            }
        }

        /**
         * Couples the two team names with a nested DataBean holding rate figures and a score list,
         * plus a router, a tag and that tag's color string.
         */
        public static class SelectedPredictions2Bean {

            private String away_name;
            private DataBean data;
            private String host_name;
            private String router;
            private String tag;
            /**
             * tag_color is kept as a raw string; nothing here parses or checks its format.
             */
            private String tag_color;

            public String getAway_name() {
                return away_name;
            }

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public String getHost_name() {
                return host_name;
            }

            public String getRouter() {
                return router;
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

            /**
             * The score list reuses the ScoreBean type nested inside FootballDetailDataResponse,
             * so any change to that class changes what this list holds.
             */
            public static class DataBean {

                private RateBean rate;
                private List<FootballDetailDataResponse.RespBean.MoJieEvaluatingBean.AiCommentBean.CommentDataBean.ScoreBean> score;

                public RateBean getRate() {
                    return rate;
                }

                public void setRate(RateBean rate) {
                    this.rate = rate;
                }

                public List<FootballDetailDataResponse.RespBean.MoJieEvaluatingBean.AiCommentBean.CommentDataBean.ScoreBean> getScore() {
                    return score;
                }

                /**
                 * Pairs each of win, draw and loss with a float value and a title string, plus one
                 * desc. The floats are returned exactly as stored, with no check that they add up
                 * to any total. Unassigned they read 0.0f, so all three being zero can mean
                 * missing data rather than real values.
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
            }
        }

        public static class SelectedPredictions3Bean {

            /**
             * history_match holds boxed Integers, so an entry may be null, and unboxing a null
             * entry into an int throws NullPointerException.
             */
            private List<Integer> history_match;
            private String history_match_title;
            /**
             * income is a String, not a number; arithmetic on it needs parsing by the caller,
             * which throws NumberFormatException on non-numeric text.
             */
            private String income;
            private String model_desc;
            private String model_title;
            private String router;
            private String tag;
            private String tag_color;

            public List<Integer> getHistory_match() {
                return history_match;
            }

            public String getHistory_match_title() {
                return history_match_title;
            }

            public String getIncome() {
                return income;
            }

            public String getModel_desc() {
                return model_desc;
            }

            public String getModel_title() {
                return model_title;
            }

            public String getRouter() {
                return router;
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
         * A prediction item with team names, content text, a match id, a predicted item, a float
         * star rating, a robot talk block and a tag url; none of its fields has a setter.
         */
        public static class SelectedPredictionsBean {

            private String away_name;
            private String content;
            private String host_name;
            private String match_id;
            private PredictItemBean predict_item;
            /**
             * recommend_star is a float, so a half value such as 3.5 is kept as given; unassigned
             * it reads 0.0f.
             */
            private float recommend_star;
            private RobotTalkBean robot_talk;
            private String tag_url;

            public String getAway_name() {
                return away_name;
            }

            public String getContent() {
                return content;
            }

            public String getHost_name() {
                return host_name;
            }

            public String getMatch_id() {
                return match_id;
            }

            public PredictItemBean getPredict_item() {
                return predict_item;
            }

            public float getRecommend_star() {
                return recommend_star;
            }

            public RobotTalkBean getRobot_talk() {
                return robot_talk;
            }

            public String getTag_url() {
                return tag_url;
            }

            /**
             * Wraps a single item string that has no setter.
             */
            public static class PredictItemBean {

                private String item;

                public String getItem() {
                    return item;
                }
            }

            /**
             * Describes two sides numbered 1 and 2, each with a name, an info string, an int rate
             * and a progress color string, plus one odds description. The rates are plain ints
             * with no range check and nothing ties them together; rates of 60 and 40 come back as
             * given, and so would 70 and 70.
             */
            public static class RobotTalkBean {

                private String odds_desc;
                private String progress_color_1;
                private String progress_color_2;
                private String team_info_1;
                private String team_info_2;
                private String team_name_1;
                private String team_name_2;
                private int team_rate_1;
                private int team_rate_2;

                public String getOdds_desc() {
                    return odds_desc;
                }

                public String getProgress_color_1() {
                    return progress_color_1;
                }

                public String getProgress_color_2() {
                    return progress_color_2;
                }

                public String getTeam_info_1() {
                    return team_info_1;
                }

                public String getTeam_info_2() {
                    return team_info_2;
                }

                public String getTeam_name_1() {
                    return team_name_1;
                }

                public String getTeam_name_2() {
                    return team_name_2;
                }

                public int getTeam_rate_1() {
                    return team_rate_1;
                }

                public int getTeam_rate_2() {
                    return team_rate_2;
                }
            }
        }

        /**
         * One special-area tile: an id, name, colors, description, image, router and a new tag
         * with its own color and alpha.
         */
        public static class SpecialAreasBean {

            private String area_id;
            private String color;
            private String desc;
            private String desc_color;
            /**
             * flash_num is an int that reads 0 when unassigned; this class attaches no rule to it.
             */
            private int flash_num;
            private String image_url_v12;
            private String name;
            private String new_tag;
            /**
             * new_tag_alpha is an int with no range check in this class, so any value, including a
             * negative one, comes back unchanged; a caller turning it into a display alpha must
             * choose the scale itself.
             */
            private int new_tag_alpha;
            private String new_tag_color;
            private String router;

            public String getArea_id() {
                return area_id;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getDesc() {
                return desc;
            }

            public String getDesc_color() {
                return desc_color;
            }

            public int getFlash_num() {
                return flash_num;
            }

            public String getImage_url_v12() {
                return image_url_v12;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNew_tag() {
                return new_tag;
            }

            public int getNew_tag_alpha() {
                return new_tag_alpha;
            }

            public String getNew_tag_color() {
                return new_tag_color;
            }

            public String getRouter() {
                return router;
            }
        }

        /**
         * One match row with both teams' names, scores and images, index texts, a level, live
         * status strings, match identifiers, timing strings, a router and two tag and color pairs;
         * level and tag are its only fields with setters.
         */
        public static class TodayPredictionsBean {

            private String away_name;
            /**
             * Scores are strings rather than ints, so a match can carry text or null in place of a
             * number, and numeric use needs parsing first.
             */
            private String away_score;
            private String away_team_image;
            private String host_name;
            private String host_score;
            private String host_team_image;
            private String index;
            private String index_desc;
            private int level;
            private String live_desc;
            private String live_icon;
            private String match_desc;
            private String match_id;
            private String match_sn;
            /**
             * match_status is an int code with no constants defined here; unassigned it reads 0,
             * which callers cannot tell apart from a real status of 0.
             */
            private int match_status;
            private String match_time_detail;
            private String match_week;
            private String router;
            private String tag;
            /**
             * tag_2 and tag_color_2 form a second tag beside tag and tag_color; of the tag fields,
             * tag is the only one with a setter.
             */
            private String tag_2;
            private String tag_color;
            private String tag_color_2;

            public String getAway_name() {
                return away_name;
            }

            public String getAway_score() {
                return away_score;
            }

            public String getAway_team_image() {
                return away_team_image;
            }

            public String getHost_name() {
                return host_name;
            }

            public String getHost_score() {
                return host_score;
            }

            public String getHost_team_image() {
                return host_team_image;
            }

            public String getIndex() {
                return index;
            }

            public String getIndex_desc() {
                return index_desc;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getLive_desc() {
                return live_desc;
            }

            public String getLive_icon() {
                return live_icon;
            }

            public String getMatch_desc() {
                return match_desc;
            }

            public String getMatch_id() {
                return match_id;
            }

            public String getMatch_sn() {
                return match_sn;
            }

            public int getMatch_status() {
                return match_status;
            }

            public String getMatch_time_detail() {
                return match_time_detail;
            }

            public String getMatch_week() {
                return match_week;
            }

            public String getRouter() {
                return router;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getTag_2() {
                return tag_2;
            }

            public String getTag_color() {
                return tag_color;
            }

            public String getTag_color_2() {
                return tag_color_2;
            }
        }

        /**
         * A single featured league, unlike the hot_leagues list; id, level and name have setters,
         * desc and img do not.
         */
        public static class TopHotLeagueBean {

            private String desc;
            private String id;
            private String img;
            private int level;
            private String name;

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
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
        }

        /**
         * Groups three status blocks with a tag and a url. LeagueStatusBean and PlayStatusBean
         * have identical fields but are separate types, so code written for one will not accept
         * the other; YesterdayHitBean has the same data and title but no color.
         */
        public static class WeeklyInventoryBean {

            private LeagueStatusBean league_status;
            private PlayStatusBean play_status;
            private String tag;
            private String url;
            private YesterdayHitBean yesterday_hit;

            public LeagueStatusBean getLeague_status() {
                return league_status;
            }

            public PlayStatusBean getPlay_status() {
                return play_status;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public YesterdayHitBean getYesterday_hit() {
                return yesterday_hit;
            }

            public static class LeagueStatusBean {

                private String color;
                private String data;
                private String title;

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getData() {
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            public static class PlayStatusBean {

                private String color;
                private String data;
                private String title;

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getData() {
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            public static class YesterdayHitBean {

                private String data;
                private String title;

                public String getData() {
                    return data;
                }

                public void setData(String data) {
                    this.data = data;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Holds a title, a left and a right link bean and a list of group DataBean entries, each
         * listing its teams. LeftBean and RightBean have the same fields but are distinct types.
         */
        public static class WorldCupScoreBoardBean {

            private List<DataBean> data;
            private LeftBean left;
            private RightBean right;
            private String title;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public LeftBean getLeft() {
                return left;
            }

            public RightBean getRight() {
                return right;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public static class LeftBean {

                private String name;
                private String router;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRouter() {
                    return router;
                }
            }

            public static class RightBean {

                private String name;
                private String router;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRouter() {
                    return router;
                }
            }

            /**
             * One group: its name string, an int is_default and its teams list. Nothing enforces
             * that exactly one group sets is_default, so a caller picking the default group must
             * handle none or several, for example by taking the first nonzero entry, or index 0
             * when all are 0.
             */
            public static class DataBean {

                private String group;
                private int is_default;
                private List<TeamsBean> teams;

                public String getGroup() {
                    return group;
                }

                public int getIs_default() {
                    return is_default;
                }

                public void setIs_default(int is_default) {
                    this.is_default = is_default;
                }

                public List<TeamsBean> getTeams() {
                    return teams;
                }

                /**
                 * One team row in which every figure, rank and score included, is a String, so
                 * sorting by rank as text puts "10" before "2" unless the values are parsed first;
                 * each field is returned exactly as stored.
                 */
                public static class TeamsBean {

                    private String asia_draw;
                    private String asia_loss;
                    private String asia_win;
                    private String draw;
                    private String jq;
                    private String loss;
                    private String rank;
                    private String score;
                    private String sq;
                    private String team_img;
                    private String team_name;
                    private String win;

                    public String getAsia_draw() {
                        return asia_draw;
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

                    public String getRank() {
                        return rank;
                    }

                    /**
                     * setRank is the only setter on TeamsBean, so rank is the one value a caller
                     * can rewrite, for example after renumbering a sorted list.
                     */
                    public void setRank(String rank) {
                        this.rank = rank;
                    }

                    public String getScore() {
                        return score;
                    }

                    public String getSq() {
                        return sq;
                    }

                    public String getTeam_img() {
                        return team_img;
                    }

                    public String getTeam_name() {
                        return team_name;
                    }

                    public String getWin() {
                        return win;
                    }
                }
            }
        }
    }
}
