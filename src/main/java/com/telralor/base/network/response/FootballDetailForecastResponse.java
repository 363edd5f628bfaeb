package com.telralor.base.network.response;

import java.util.List;

public class FootballDetailForecastResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {

        private GuideInfoBean guide_info;
        private int hide_odds;
        private MatchInfoBean match_info;
        private OperateLockBean operate_lock;
        private PredictionBean prediction;
        private int show_intelligence;
        private int show_news;
        private int show_trade;

        public GuideInfoBean getGuide_info() {
            return guide_info;
        }

        public void setGuide_info(GuideInfoBean guide_info) {
            this.guide_info = guide_info;
        }

        public int getHide_odds() {
            return hide_odds;
        }

        public void setHide_odds(int hide_odds) {
            this.hide_odds = hide_odds;
        }

        public MatchInfoBean getMatch_info() {
            return match_info;
        }

        public void setMatch_info(MatchInfoBean match_info) {
            this.match_info = match_info;
        }

        public OperateLockBean getOperate_lock() {
            return operate_lock;
        }

        public void setOperate_lock(OperateLockBean operate_lock) {
            this.operate_lock = operate_lock;
        }

        public PredictionBean getPrediction() {
            return prediction;
        }

        public void setPrediction(PredictionBean prediction) {
            this.prediction = prediction;
        }

        public int getShow_intelligence() {
            return show_intelligence;
        }

        public void setShow_intelligence(int show_intelligence) {
            this.show_intelligence = show_intelligence;
        }

        public int getShow_news() {
            return show_news;
        }

        public void setShow_news(int show_news) {
            this.show_news = show_news;
        }

        public int getShow_trade() {
            return show_trade;
        }

        public void setShow_trade(int show_trade) {
            this.show_trade = show_trade;
        }

        public static class GuideInfoBean {

            private String desc;
            private String router;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
            }
        }

        public static class PredictionBean {

            private String prediction_count;
            private List<PredictionListBean> prediction_list;

            public String getPrediction_count() {
                return prediction_count;
            }

            public void setPrediction_count(String prediction_count) {
                this.prediction_count = prediction_count;
            }

            public List<PredictionListBean> getPrediction_list() {
                return prediction_list;
            }

            public void setPrediction_list(List<PredictionListBean> prediction_list) {
                this.prediction_list = prediction_list;
            }

            public static class PredictionListBean {

                private String button_str;
                private String match_code;
                private String play_code;
                private String play_name;
                private String prediction_id;
                private List<PredictionInfoBean> prediction_info;
                private String probability;
                private int result_matching;
                private String router;
                private int show;
                private String tag_url;

                public String getButton_str() {
                    return button_str;
                }

                public void setButton_str(String button_str) {
                    this.button_str = button_str;
                }

                public String getMatch_code() {
                    return match_code;
                }

                public void setMatch_code(String match_code) {
                    this.match_code = match_code;
                }

                public String getPlay_code() {
                    return play_code;
                }

                public void setPlay_code(String play_code) {
                    this.play_code = play_code;
                }

                public String getPlay_name() {
                    return play_name;
                }

                public void setPlay_name(String play_name) {
                    this.play_name = play_name;
                }

                public String getPrediction_id() {
                    return prediction_id;
                }

                public void setPrediction_id(String prediction_id) {
                    this.prediction_id = prediction_id;
                }

                public List<PredictionInfoBean> getPrediction_info() {
                    return prediction_info;
                }

                public void setPrediction_info(List<PredictionInfoBean> prediction_info) {
                    this.prediction_info = prediction_info;
                }

                public String getProbability() {
                    return probability;
                }

                public void setProbability(String probability) {
                    this.probability = probability;
                }

                public int getResult_matching() {
                    return result_matching;
                }

                public void setResult_matching(int result_matching) {
                    this.result_matching = result_matching;
                }

                public String getRouter() {
                    return router;
                }

                public void setRouter(String router) {
                    this.router = router;
                }

                public int getShow() {
                    return show;
                }

                public void setShow(int show) {
                    this.show = show;
                }

                public String getTag_url() {
                    return tag_url;
                }

                public void setTag_url(String tag_url) {
                    this.tag_url = tag_url;
                }

                public static class PredictionInfoBean {

                    private int hit;
                    private int is_pre;
                    private String name;
                    private String odd;

                    public int getHit() {
                        return hit;
                    }

                    public void setHit(int hit) {
                        this.hit = hit;
                    }

                    public int getIs_pre() {
                        return is_pre;
                    }

                    public void setIs_pre(int is_pre) {
                        this.is_pre = is_pre;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getOdd() {
                        return odd;
                    }

                    public void setOdd(String odd) {
                        this.odd = odd;
                    }
                }
            }
        }

        public static class MatchInfoBean {

            private String away_name;
            private String away_score;
            private String away_team_image;
            private int care;
            private int guess_status;
            private String half_score;
            private String host_name;
            private String host_score;
            private String host_team_image;
            private String league_id;
            private LiveBean live;
            private String live_desc;
            private String match_desc;
            private String match_sn;
            private int match_status;
            private String match_status_desc;
            private String match_time;
            private String match_week;
            private OperateVipAdBean operate_vip_ad;
            private WeatherBean weather;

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

            public int getCare() {
                return care;
            }

            public void setCare(int care) {
                this.care = care;
            }

            public int getGuess_status() {
                return guess_status;
            }

            public void setGuess_status(int guess_status) {
                this.guess_status = guess_status;
            }

            public String getHalf_score() {
                return half_score;
            }

            public void setHalf_score(String half_score) {
                this.half_score = half_score;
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

            public String getLeague_id() {
                return league_id;
            }

            public void setLeague_id(String league_id) {
                this.league_id = league_id;
            }

            public LiveBean getLive() {
                return live;
            }

            public void setLive(LiveBean live) {
                this.live = live;
            }

            public String getLive_desc() {
                return live_desc;
            }

            public void setLive_desc(String live_desc) {
                this.live_desc = live_desc;
            }

            public String getMatch_desc() {
                return match_desc;
            }

            public void setMatch_desc(String match_desc) {
                this.match_desc = match_desc;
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

            public String getMatch_status_desc() {
                return match_status_desc;
            }

            public void setMatch_status_desc(String match_status_desc) {
                this.match_status_desc = match_status_desc;
            }

            public String getMatch_time() {
                return match_time;
            }

            public void setMatch_time(String match_time) {
                this.match_time = match_time;
            }

            public String getMatch_week() {
                return match_week;
            }

            public void setMatch_week(String match_week) {
                this.match_week = match_week;
            }

            public OperateVipAdBean getOperate_vip_ad() {
                return operate_vip_ad;
            }

            public void setOperate_vip_ad(OperateVipAdBean operate_vip_ad) {
                this.operate_vip_ad = operate_vip_ad;
            }

            public WeatherBean getWeather() {
                return weather;
            }

            public void setWeather(WeatherBean weather) {
                this.weather = weather;
            }

            public static class LiveBean {

                private String h5_live_url;
                private List<VideoLiveUrlListBean> video_live_url_list;

                public String getH5_live_url() {
                    return h5_live_url;
                }

                public void setH5_live_url(String h5_live_url) {
                    this.h5_live_url = h5_live_url;
                }

                public List<VideoLiveUrlListBean> getVideo_live_url_list() {
                    return video_live_url_list;
                }

                public void setVideo_live_url_list(List<VideoLiveUrlListBean> video_live_url_list) {
                    this.video_live_url_list = video_live_url_list;
                }

                public static class VideoLiveUrlListBean {

                    private String name;
                    private String url;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }

            public static class OperateVipAdBean {

                private String image;
                private String router;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getRouter() {
                    return router;
                }

                public void setRouter(String router) {
                    this.router = router;
                }
            }

            public static class WeatherBean {

                private String weather_desc;
                private String weather_influence;
                private String weather_url;

                public String getWeather_desc() {
                    return weather_desc;
                }

                public void setWeather_desc(String weather_desc) {
                    this.weather_desc = weather_desc;
                }

                public String getWeather_influence() {
                    return weather_influence;
                }

                public void setWeather_influence(String weather_influence) {
                    this.weather_influence = weather_influence;
                }

                public String getWeather_url() {
                    return weather_url;
                }

                public void setWeather_url(String weather_url) {
                    this.weather_url = weather_url;
                }
            }
        }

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

            public void setStatus(int status) {
                this.status = status;
            }

            public static class DataBean {

                private String button;
                private String desc;
                private String image;
                private String router;

                public String getButton() {
                    return button;
                }

                public void setButton(String button) {
                    this.button = button;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getRouter() {
                    return router;
                }

                public void setRouter(String router) {
                    this.router = router;
                }
            }
        }
    }
}
