package com.telralor.base.network.response;

import java.util.List;

public class FootBallResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {

        private List<BannerUrlsBean> banner_urls;
        private CenterImage center_image;
        private List<HotLeaguesBean> hot_leagues;
        private String hot_leagues_title;
        private List<MatchGuessBean> match_guess;
        private List<NewsFlashBean> news_flash;
        private List<PlaysBean> plays;
        private List<SelectedPredictionsBean> selected_predictions;
        private List<SelectedPredictions2Bean> selected_predictions_2;
        private List<SelectedPredictions3Bean> selected_predictions_3;
        private String selected_predictions_title;
        private List<String> sort_list;
        private List<SpecialAreasBean> special_areas;
        private List<TodayPredictionsBean> today_predictions;
        private String today_predictions_title;
        private TopHotLeagueBean top_hot_league;
        private WeeklyInventoryBean weekly_inventory;
        private WorldCupScoreBoardBean world_cup_score_board;

        public List<BannerUrlsBean> getBanner_urls() {
            return banner_urls;
        }

        public void setBanner_urls(List<BannerUrlsBean> banner_urls) {
            this.banner_urls = banner_urls;
        }

        public CenterImage getCenter_image() {
            return center_image;
        }

        public void setCenter_image(CenterImage center_image) {
            this.center_image = center_image;
        }

        public List<HotLeaguesBean> getHot_leagues() {
            return hot_leagues;
        }

        public void setHot_leagues(List<HotLeaguesBean> hot_leagues) {
            this.hot_leagues = hot_leagues;
        }

        public String getHot_leagues_title() {
            return hot_leagues_title;
        }

        public void setHot_leagues_title(String hot_leagues_title) {
            this.hot_leagues_title = hot_leagues_title;
        }

        public List<MatchGuessBean> getMatch_guess() {
            return match_guess;
        }

        public void setMatch_guess(List<MatchGuessBean> match_guess) {
            this.match_guess = match_guess;
        }

        public List<NewsFlashBean> getNews_flash() {
            return news_flash;
        }

        public void setNews_flash(List<NewsFlashBean> news_flash) {
            this.news_flash = news_flash;
        }

        public List<PlaysBean> getPlays() {
            return plays;
        }

        public void setPlays(List<PlaysBean> plays) {
            this.plays = plays;
        }

        public List<SelectedPredictionsBean> getSelected_predictions() {
            return selected_predictions;
        }

        public void setSelected_predictions(List<SelectedPredictionsBean> selected_predictions) {
            this.selected_predictions = selected_predictions;
        }

        public List<SelectedPredictions2Bean> getSelected_predictions_2() {
            return selected_predictions_2;
        }

        public void setSelected_predictions_2(List<SelectedPredictions2Bean> selected_predictions_2) {
            this.selected_predictions_2 = selected_predictions_2;
        }

        public List<SelectedPredictions3Bean> getSelected_predictions_3() {
            return selected_predictions_3;
        }

        public void setSelected_predictions_3(List<SelectedPredictions3Bean> selected_predictions_3) {
            this.selected_predictions_3 = selected_predictions_3;
        }

        public String getSelected_predictions_title() {
            return selected_predictions_title;
        }

        public void setSelected_predictions_title(String selected_predictions_title) {
            this.selected_predictions_title = selected_predictions_title;
        }

        public List<String> getSort_list() {
            return sort_list;
        }

        public void setSort_list(List<String> sort_list) {
            this.sort_list = sort_list;
        }

        public List<SpecialAreasBean> getSpecial_areas() {
            return special_areas;
        }

        public void setSpecial_areas(List<SpecialAreasBean> special_areas) {
            this.special_areas = special_areas;
        }

        public List<TodayPredictionsBean> getToday_predictions() {
            return today_predictions;
        }

        public void setToday_predictions(List<TodayPredictionsBean> today_predictions) {
            this.today_predictions = today_predictions;
        }

        public String getToday_predictions_title() {
            return today_predictions_title;
        }

        public void setToday_predictions_title(String today_predictions_title) {
            this.today_predictions_title = today_predictions_title;
        }

        public TopHotLeagueBean getTop_hot_league() {
            return top_hot_league;
        }

        public void setTop_hot_league(TopHotLeagueBean top_hot_league) {
            this.top_hot_league = top_hot_league;
        }

        public WeeklyInventoryBean getWeekly_inventory() {
            return weekly_inventory;
        }

        public void setWeekly_inventory(WeeklyInventoryBean weekly_inventory) {
            this.weekly_inventory = weekly_inventory;
        }

        public WorldCupScoreBoardBean getWorld_cup_score_board() {
            return world_cup_score_board;
        }

        public void setWorld_cup_score_board(WorldCupScoreBoardBean world_cup_score_board) {
            this.world_cup_score_board = world_cup_score_board;
        }

        public static class BannerUrlsBean {

            private String router;
            private String title;
            private String url;

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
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

        public static class CenterImage {

            private int height;
            private String router;
            private String url;
            private int width;

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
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

            public void setWidth(int width) {
                this.width = width;
            }
        }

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

            public void setImage(String image) {
                this.image = image;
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

        public static class MatchGuessBean {

            private String away_name;
            private String away_team_image;
            private String guess_hot_desc;
            private String host_name;
            private String host_team_image;
            private String match_desc;
            private String match_id;
            private String tag;

            public String getAway_name() {
                return away_name;
            }

            public void setAway_name(String away_name) {
                this.away_name = away_name;
            }

            public String getAway_team_image() {
                return away_team_image;
            }

            public void setAway_team_image(String away_team_image) {
                this.away_team_image = away_team_image;
            }

            public String getGuess_hot_desc() {
                return guess_hot_desc;
            }

            public void setGuess_hot_desc(String guess_hot_desc) {
                this.guess_hot_desc = guess_hot_desc;
            }

            public String getHost_name() {
                return host_name;
            }

            public void setHost_name(String host_name) {
                this.host_name = host_name;
            }

            public String getHost_team_image() {
                return host_team_image;
            }

            public void setHost_team_image(String host_team_image) {
                this.host_team_image = host_team_image;
            }

            public String getMatch_desc() {
                return match_desc;
            }

            public void setMatch_desc(String match_desc) {
                this.match_desc = match_desc;
            }

            public String getMatch_id() {
                return match_id;
            }

            public void setMatch_id(String match_id) {
                this.match_id = match_id;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }

        public static class NewsFlashBean {

            private String news;
            private String router;

            public String getNews() {
                return news;
            }

            public void setNews(String news) {
                this.news = news;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
            }
        }

        public static class PlaysBean {

            private String icon;
            private String name;
            private String tag;
            private String router;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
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

            public void setRouter(String router) {
                this.router = router;
            }
        }

        public static class SelectedPredictions2Bean {

            private String away_name;
            private DataBean data;
            private String host_name;
            private String router;
            private String tag;
            private String tag_color;

            public String getAway_name() {
                return away_name;
            }

            public void setAway_name(String away_name) {
                this.away_name = away_name;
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

            public void setHost_name(String host_name) {
                this.host_name = host_name;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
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

            public void setTag_color(String tag_color) {
                this.tag_color = tag_color;
            }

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

                public void setScore(List<FootballDetailDataResponse.RespBean.MoJieEvaluatingBean.AiCommentBean.CommentDataBean.ScoreBean> score) {
                    this.score = score;
                }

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

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public float getDraw() {
                        return draw;
                    }

                    public void setDraw(float draw) {
                        this.draw = draw;
                    }

                    public String getDraw_title() {
                        return draw_title;
                    }

                    public void setDraw_title(String draw_title) {
                        this.draw_title = draw_title;
                    }

                    public float getLoss() {
                        return loss;
                    }

                    public void setLoss(float loss) {
                        this.loss = loss;
                    }

                    public String getLoss_title() {
                        return loss_title;
                    }

                    public void setLoss_title(String loss_title) {
                        this.loss_title = loss_title;
                    }

                    public float getWin() {
                        return win;
                    }

                    public void setWin(float win) {
                        this.win = win;
                    }

                    public String getWin_title() {
                        return win_title;
                    }

                    public void setWin_title(String win_title) {
                        this.win_title = win_title;
                    }
                }
            }
        }

        public static class SelectedPredictions3Bean {

            private List<Integer> history_match;
            private String history_match_title;
            private String income;
            private String model_desc;
            private String model_title;
            private String router;
            private String tag;
            private String tag_color;

            public List<Integer> getHistory_match() {
                return history_match;
            }

            public void setHistory_match(List<Integer> history_match) {
                this.history_match = history_match;
            }

            public String getHistory_match_title() {
                return history_match_title;
            }

            public void setHistory_match_title(String history_match_title) {
                this.history_match_title = history_match_title;
            }

            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getModel_desc() {
                return model_desc;
            }

            public void setModel_desc(String model_desc) {
                this.model_desc = model_desc;
            }

            public String getModel_title() {
                return model_title;
            }

            public void setModel_title(String model_title) {
                this.model_title = model_title;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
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

            public void setTag_color(String tag_color) {
                this.tag_color = tag_color;
            }
        }

        public static class SelectedPredictionsBean {

            private String away_name;
            private String content;
            private String host_name;
            private String match_id;
            private PredictItemBean predict_item;
            private float recommend_star;
            private RobotTalkBean robot_talk;
            private String tag_url;

            public String getAway_name() {
                return away_name;
            }

            public void setAway_name(String away_name) {
                this.away_name = away_name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getHost_name() {
                return host_name;
            }

            public void setHost_name(String host_name) {
                this.host_name = host_name;
            }

            public String getMatch_id() {
                return match_id;
            }

            public void setMatch_id(String match_id) {
                this.match_id = match_id;
            }

            public PredictItemBean getPredict_item() {
                return predict_item;
            }

            public void setPredict_item(PredictItemBean predict_item) {
                this.predict_item = predict_item;
            }

            public float getRecommend_star() {
                return recommend_star;
            }

            public void setRecommend_star(float recommend_star) {
                this.recommend_star = recommend_star;
            }

            public RobotTalkBean getRobot_talk() {
                return robot_talk;
            }

            public void setRobot_talk(RobotTalkBean robot_talk) {
                this.robot_talk = robot_talk;
            }

            public String getTag_url() {
                return tag_url;
            }

            public void setTag_url(String tag_url) {
                this.tag_url = tag_url;
            }

            public static class PredictItemBean {

                private String item;

                public String getItem() {
                    return item;
                }

                public void setItem(String item) {
                    this.item = item;
                }
            }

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

                public void setOdds_desc(String odds_desc) {
                    this.odds_desc = odds_desc;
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

                public String getTeam_info_1() {
                    return team_info_1;
                }

                public void setTeam_info_1(String team_info_1) {
                    this.team_info_1 = team_info_1;
                }

                public String getTeam_info_2() {
                    return team_info_2;
                }

                public void setTeam_info_2(String team_info_2) {
                    this.team_info_2 = team_info_2;
                }

                public String getTeam_name_1() {
                    return team_name_1;
                }

                public void setTeam_name_1(String team_name_1) {
                    this.team_name_1 = team_name_1;
                }

                public String getTeam_name_2() {
                    return team_name_2;
                }

                public void setTeam_name_2(String team_name_2) {
                    this.team_name_2 = team_name_2;
                }

                public int getTeam_rate_1() {
                    return team_rate_1;
                }

                public void setTeam_rate_1(int team_rate_1) {
                    this.team_rate_1 = team_rate_1;
                }

                public int getTeam_rate_2() {
                    return team_rate_2;
                }

                public void setTeam_rate_2(int team_rate_2) {
                    this.team_rate_2 = team_rate_2;
                }
            }
        }

        public static class SpecialAreasBean {

            private String area_id;
            private String color;
            private String desc;
            private String desc_color;
            private int flash_num;
            private String image_url_v12;
            private String name;
            private String new_tag;
            private int new_tag_alpha;
            private String new_tag_color;
            private String router;

            public String getArea_id() {
                return area_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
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

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getDesc_color() {
                return desc_color;
            }

            public void setDesc_color(String desc_color) {
                this.desc_color = desc_color;
            }

            public int getFlash_num() {
                return flash_num;
            }

            public void setFlash_num(int flash_num) {
                this.flash_num = flash_num;
            }

            public String getImage_url_v12() {
                return image_url_v12;
            }

            public void setImage_url_v12(String image_url_v12) {
                this.image_url_v12 = image_url_v12;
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

            public void setNew_tag(String new_tag) {
                this.new_tag = new_tag;
            }

            public int getNew_tag_alpha() {
                return new_tag_alpha;
            }

            public void setNew_tag_alpha(int new_tag_alpha) {
                this.new_tag_alpha = new_tag_alpha;
            }

            public String getNew_tag_color() {
                return new_tag_color;
            }

            public void setNew_tag_color(String new_tag_color) {
                this.new_tag_color = new_tag_color;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
            }
        }

        public static class TodayPredictionsBean {

            private String away_name;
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
            private int match_status;
            private String match_time_detail;
            private String match_week;
            private String router;
            private String tag;
            private String tag_2;
            private String tag_color;
            private String tag_color_2;

            public String getAway_name() {
                return away_name;
            }

            public void setAway_name(String away_name) {
                this.away_name = away_name;
            }

            public String getAway_score() {
                return away_score;
            }

            public void setAway_score(String away_score) {
                this.away_score = away_score;
            }

            public String getAway_team_image() {
                return away_team_image;
            }

            public void setAway_team_image(String away_team_image) {
                this.away_team_image = away_team_image;
            }

            public String getHost_name() {
                return host_name;
            }

            public void setHost_name(String host_name) {
                this.host_name = host_name;
            }

            public String getHost_score() {
                return host_score;
            }

            public void setHost_score(String host_score) {
                this.host_score = host_score;
            }

            public String getHost_team_image() {
                return host_team_image;
            }

            public void setHost_team_image(String host_team_image) {
                this.host_team_image = host_team_image;
            }

            public String getIndex() {
                return index;
            }

            public void setIndex(String index) {
                this.index = index;
            }

            public String getIndex_desc() {
                return index_desc;
            }

            public void setIndex_desc(String index_desc) {
                this.index_desc = index_desc;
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

            public void setLive_desc(String live_desc) {
                this.live_desc = live_desc;
            }

            public String getLive_icon() {
                return live_icon;
            }

            public void setLive_icon(String live_icon) {
                this.live_icon = live_icon;
            }

            public String getMatch_desc() {
                return match_desc;
            }

            public void setMatch_desc(String match_desc) {
                this.match_desc = match_desc;
            }

            public String getMatch_id() {
                return match_id;
            }

            public void setMatch_id(String match_id) {
                this.match_id = match_id;
            }

            public String getMatch_sn() {
                return match_sn;
            }

            public void setMatch_sn(String match_sn) {
                this.match_sn = match_sn;
            }

            public int getMatch_status() {
                return match_status;
            }

            public void setMatch_status(int match_status) {
                this.match_status = match_status;
            }

            public String getMatch_time_detail() {
                return match_time_detail;
            }

            public void setMatch_time_detail(String match_time_detail) {
                this.match_time_detail = match_time_detail;
            }

            public String getMatch_week() {
                return match_week;
            }

            public void setMatch_week(String match_week) {
                this.match_week = match_week;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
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

            public void setTag_2(String tag_2) {
                this.tag_2 = tag_2;
            }

            public String getTag_color() {
                return tag_color;
            }

            public void setTag_color(String tag_color) {
                this.tag_color = tag_color;
            }

            public String getTag_color_2() {
                return tag_color_2;
            }

            public void setTag_color_2(String tag_color_2) {
                this.tag_color_2 = tag_color_2;
            }
        }

        public static class TopHotLeagueBean {

            private String desc;
            private String id;
            private String img;
            private int level;
            private String name;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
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

            public void setImg(String img) {
                this.img = img;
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

        public static class WeeklyInventoryBean {

            private LeagueStatusBean league_status;
            private PlayStatusBean play_status;
            private String tag;
            private String url;
            private YesterdayHitBean yesterday_hit;

            public LeagueStatusBean getLeague_status() {
                return league_status;
            }

            public void setLeague_status(LeagueStatusBean league_status) {
                this.league_status = league_status;
            }

            public PlayStatusBean getPlay_status() {
                return play_status;
            }

            public void setPlay_status(PlayStatusBean play_status) {
                this.play_status = play_status;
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

            public void setYesterday_hit(YesterdayHitBean yesterday_hit) {
                this.yesterday_hit = yesterday_hit;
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

            public void setLeft(LeftBean left) {
                this.left = left;
            }

            public RightBean getRight() {
                return right;
            }

            public void setRight(RightBean right) {
                this.right = right;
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

                public void setRouter(String router) {
                    this.router = router;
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

                public void setRouter(String router) {
                    this.router = router;
                }
            }

            public static class DataBean {

                private String group;
                private int is_default;
                private List<TeamsBean> teams;

                public String getGroup() {
                    return group;
                }

                public void setGroup(String group) {
                    this.group = group;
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

                public void setTeams(List<TeamsBean> teams) {
                    this.teams = teams;
                }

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

                    public void setAsia_draw(String asia_draw) {
                        this.asia_draw = asia_draw;
                    }

                    public String getAsia_loss() {
                        return asia_loss;
                    }

                    public void setAsia_loss(String asia_loss) {
                        this.asia_loss = asia_loss;
                    }

                    public String getAsia_win() {
                        return asia_win;
                    }

                    public void setAsia_win(String asia_win) {
                        this.asia_win = asia_win;
                    }

                    public String getDraw() {
                        return draw;
                    }

                    public void setDraw(String draw) {
                        this.draw = draw;
                    }

                    public String getJq() {
                        return jq;
                    }

                    public void setJq(String jq) {
                        this.jq = jq;
                    }

                    public String getLoss() {
                        return loss;
                    }

                    public void setLoss(String loss) {
                        this.loss = loss;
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

                    public void setScore(String score) {
                        this.score = score;
                    }

                    public String getSq() {
                        return sq;
                    }

                    public void setSq(String sq) {
                        this.sq = sq;
                    }

                    public String getTeam_img() {
                        return team_img;
                    }

                    public void setTeam_img(String team_img) {
                        this.team_img = team_img;
                    }

                    public String getTeam_name() {
                        return team_name;
                    }

                    public void setTeam_name(String team_name) {
                        this.team_name = team_name;
                    }

                    public String getWin() {
                        return win;
                    }

                    public void setWin(String win) {
                        this.win = win;
                    }
                }
            }
        }
    }
}
