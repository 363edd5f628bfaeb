/*
 * Holds a football match forecast payload as a tree of plain value beans. It is a list of RespBean
 * entries, each grouping guide text, match data (teams, scores, live streams, weather, an ad
 * slot), a lock block and prediction lists down to per-option odds. The beans do no work: each
 * getter returns its field as stored, so a field that was never filled reads as null or 0, and
 * lists come back as the same instance, not copies. Fields keep snake_case names with no
 * annotations, so anything that binds by field name depends on them exactly as written. Only a few
 * setters exist (show, an option name, a stream name and url, lock data), so these are the only
 * values callers can change in place.
 */
package com.telralor.base.network.response;

import java.util.List;

public class FootballDetailForecastResponse extends BaseResponse {

    /**
     * Entries returned by getResp; null if never assigned, and the list instance itself is handed
     * out, so a caller's changes are seen by every other holder.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    /**
     * One forecast entry. hide_odds, show_intelligence, show_news and show_trade are raw ints that
     * nothing here maps to booleans, so an unset one simply reads as 0.
     */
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

        public int getHide_odds() {
            return hide_odds;
        }

        public MatchInfoBean getMatch_info() {
            return match_info;
        }

        public OperateLockBean getOperate_lock() {
            return operate_lock;
        }

        public PredictionBean getPrediction() {
            return prediction;
        }

        public int getShow_intelligence() {
            return show_intelligence;
        }

        public int getShow_news() {
            return show_news;
        }

        public int getShow_trade() {
            return show_trade;
        }

        /**
         * A description string and a router string, both passed through unparsed.
         */
        public static class GuideInfoBean {

            private String desc;
            private String router;

            public String getDesc() {
                return desc;
            }

            public String getRouter() {
                return router;
            }
        }

        /**
         * prediction_count is a String rather than a number, so callers must handle null or
         * non-numeric text before doing arithmetic with it.
         */
        public static class PredictionBean {

            private String prediction_count;
            private List<PredictionListBean> prediction_list;

            public String getPrediction_count() {
                return prediction_count;
            }

            public List<PredictionListBean> getPrediction_list() {
                return prediction_list;
            }

            /**
             * One prediction entry. probability is text, not a number, and result_matching and
             * show are raw ints. show is the only field here with a setter, so it is the one value
             * that can be changed after the bean is filled, and the change lives only in this
             * object.
             */
            public static class PredictionListBean {

                private String button_str;
                private String match_code;
                private String play_code;
                private String play_name;
                private String prediction_id;
                /**
                 * Per-option rows for this entry; the list may be null or empty, so check it
                 * before iterating.
                 */
                private List<PredictionInfoBean> prediction_info;
                private String probability;
                private int result_matching;
                private String router;
                private int show;
                private String tag_url;

                public String getButton_str() {
                    return button_str;
                }

                public String getMatch_code() {
                    return match_code;
                }

                public String getPlay_code() {
                    return play_code;
                }

                public String getPlay_name() {
                    return play_name;
                }

                public String getPrediction_id() {
                    return prediction_id;
                }

                public List<PredictionInfoBean> getPrediction_info() {
                    return prediction_info;
                }

                public String getProbability() {
                    return probability;
                }

                public int getResult_matching() {
                    return result_matching;
                }

                public String getRouter() {
                    return router;
                }

                public int getShow() {
                    return show;
                }

                /**
                 * Overwrites show on this instance only, but getPrediction_list hands out the live
                 * list, so the change is visible to anyone holding that same list.
                 */
                public void setShow(int show) {
                    this.show = show;
                }

                public String getTag_url() {
                    return tag_url;
                }

                /**
                 * One option inside a prediction. hit and is_pre are raw ints, and odd is text
                 * that needs parsing before any numeric comparison. name is the only field that
                 * has a setter.
                 */
                public static class PredictionInfoBean {

                    private int hit;
                    private int is_pre;
                    private String name;
                    private String odd;

                    public int getHit() {
                        return hit;
                    }

                    public int getIs_pre() {
                        return is_pre;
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
                }
            }
        }

        /**
         * Match header data. host_score, away_score, half_score and match_time are Strings, so a
         * missing score is null rather than 0, and any numeric or time use needs parsing first.
         * care, guess_status and match_status are raw ints with no mapping here.
         */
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

            public String getAway_score() {
                return away_score;
            }

            public String getAway_team_image() {
                return away_team_image;
            }

            public int getCare() {
                return care;
            }

            public int getGuess_status() {
                return guess_status;
            }

            public String getHalf_score() {
                return half_score;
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

            public String getLeague_id() {
                return league_id;
            }

            public LiveBean getLive() {
                return live;
            }

            public String getLive_desc() {
                return live_desc;
            }

            public String getMatch_desc() {
                return match_desc;
            }

            public String getMatch_sn() {
                return match_sn;
            }

            public int getMatch_status() {
                return match_status;
            }

            public String getMatch_status_desc() {
                return match_status_desc;
            }

            public String getMatch_time() {
                return match_time;
            }

            public String getMatch_week() {
                return match_week;
            }

            public OperateVipAdBean getOperate_vip_ad() {
                return operate_vip_ad;
            }

            public WeatherBean getWeather() {
                return weather;
            }

            /**
             * Live stream links: a single h5_live_url plus an optional list of named stream
             * entries, whose name and url can both be rewritten through setters.
             */
            public static class LiveBean {

                private String h5_live_url;
                private List<VideoLiveUrlListBean> video_live_url_list;

                public String getH5_live_url() {
                    return h5_live_url;
                }

                public List<VideoLiveUrlListBean> getVideo_live_url_list() {
                    return video_live_url_list;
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

            /**
             * Image and router pair for the operate_vip_ad slot; both are strings and null when
             * absent.
             */
            public static class OperateVipAdBean {

                private String image;
                private String router;

                public String getImage() {
                    return image;
                }

                public String getRouter() {
                    return router;
                }
            }

            /**
             * All three weather values are plain strings, returned unchanged.
             */
            public static class WeatherBean {

                private String weather_desc;
                private String weather_influence;
                private String weather_url;

                public String getWeather_desc() {
                    return weather_desc;
                }

                public String getWeather_influence() {
                    return weather_influence;
                }

                public String getWeather_url() {
                    return weather_url;
                }
            }
        }

        /**
         * Lock block with status as a raw int. setData swaps the whole DataBean reference rather
         * than editing its fields, so anyone still holding the old DataBean keeps seeing the old
         * values.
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
             * Button text, description, image and router for the lock; all are strings and null
             * when absent.
             */
            public static class DataBean {

                private String button;
                private String desc;
                private String image;
                private String router;

                public String getButton() {
                    return button;
                }

                public String getDesc() {
                    return desc;
                }

                public String getImage() {
                    return image;
                }

                public String getRouter() {
                    return router;
                }
            }
        }
    }
}
