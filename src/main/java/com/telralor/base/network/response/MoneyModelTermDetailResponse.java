/*
 * Describes one term's detail as a list of RespBean entries, each holding header strings, status
 * and is_buy ints, three column groups of num, desc, info and color strings, trend text and
 * values, bottom texts, an optimize_url string and a list of DetailBean match rows. Each
 * DetailBean nests a MatchInfoBean with both sides' names, images, score and description, and a
 * PredictionBean with a pre string, two colors and optimize_info. Data moves only from RespBean
 * down through DetailBean to these two leaf beans. No method computes, validates or cross-checks
 * values, and each getter returns the stored object itself.
 */
package com.telralor.base.network.response;

import java.util.List;

public class MoneyModelTermDetailResponse extends BaseResponse {
    /**
     * Null until setResp runs; code that reads the first element must check for both null and an
     * empty list.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    /**
     * The left, middle and right groups repeat the four-string layout of
     * MoneyModelCalendarResponse.TopBean, but they are separate fields here, so a change to one
     * layout does not carry over to the other.
     */
    public static class RespBean {
        /**
         * optimize_url is a plain string; no format is checked when it is set or read.
         */
        private String optimize_url;
        private String finance_id;
        private String title;
        private String top_title;
        /**
         * begin_time and period_time are strings, so no parsing, time zone or ordering is applied
         * here.
         */
        private String begin_time;
        private String period_time;
        /**
         * status is an int that reads 0 when unset; this class defines no meaning for its values.
         */
        private int status;
        /**
         * period_info here is a single string, unlike the PeriodInfoBean list of the same name in
         * MoneyModelCalendarResponse, so values from the two cannot be swapped.
         */
        private String period_info;
        /**
         * left_num, middle_num and right_num are strings, so numeric use needs parsing, and
         * Integer.parseInt on an empty or non-numeric value throws NumberFormatException.
         */
        private String left_num;
        private String left_desc;
        private String left_info;
        private String left_color;
        private String middle_num;
        private String middle_desc;
        private String middle_info;
        private String middle_color;
        private String right_num;
        private String right_desc;
        private String right_info;
        private String right_color;
        private String trend_desc;
        /**
         * is_buy is an int, not a boolean, so values other than 0 and 1 can be stored.
         */
        private int is_buy;
        /**
         * bottom_desc and bottom_cue are separate strings, and either may be null on its own.
         */
        private String bottom_desc;
        private String bottom_cue;
        /**
         * trend holds boxed Integer values; a null element throws NullPointerException if unboxed
         * to int.
         */
        private List<Integer> trend;
        /**
         * detail is null until set; each element is one match row.
         */
        private List<DetailBean> detail;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getFinance_id() {
            return finance_id;
        }

        public void setFinance_id(String finance_id) {
            this.finance_id = finance_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTop_title() {
            return top_title;
        }

        public void setTop_title(String top_title) {
            this.top_title = top_title;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getPeriod_time() {
            return period_time;
        }

        public void setPeriod_time(String period_time) {
            this.period_time = period_time;
        }

        public String getPeriod_info() {
            return period_info;
        }

        public void setPeriod_info(String period_info) {
            this.period_info = period_info;
        }

        public String getLeft_num() {
            return left_num;
        }

        public void setLeft_num(String left_num) {
            this.left_num = left_num;
        }

        public String getLeft_desc() {
            return left_desc;
        }

        public void setLeft_desc(String left_desc) {
            this.left_desc = left_desc;
        }

        public String getLeft_info() {
            return left_info;
        }

        public void setLeft_info(String left_info) {
            this.left_info = left_info;
        }

        public String getLeft_color() {
            return left_color;
        }

        public void setLeft_color(String left_color) {
            this.left_color = left_color;
        }

        public String getMiddle_num() {
            return middle_num;
        }

        public void setMiddle_num(String middle_num) {
            this.middle_num = middle_num;
        }

        public String getMiddle_desc() {
            return middle_desc;
        }

        public void setMiddle_desc(String middle_desc) {
            this.middle_desc = middle_desc;
        }

        public String getMiddle_info() {
            return middle_info;
        }

        public void setMiddle_info(String middle_info) {
            this.middle_info = middle_info;
        }

        public String getMiddle_color() {
            return middle_color;
        }

        public void setMiddle_color(String middle_color) {
            this.middle_color = middle_color;
        }

        public String getRight_num() {
            return right_num;
        }

        public void setRight_num(String right_num) {
            this.right_num = right_num;
        }

        public String getRight_desc() {
            return right_desc;
        }

        public void setRight_desc(String right_desc) {
            this.right_desc = right_desc;
        }

        public String getRight_info() {
            return right_info;
        }

        public void setRight_info(String right_info) {
            this.right_info = right_info;
        }

        public String getRight_color() {
            return right_color;
        }

        public void setRight_color(String right_color) {
            this.right_color = right_color;
        }

        public String getTrend_desc() {
            return trend_desc;
        }

        public void setTrend_desc(String trend_desc) {
            this.trend_desc = trend_desc;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
        }

        public String getBottom_desc() {
            return bottom_desc;
        }

        public void setBottom_desc(String bottom_desc) {
            this.bottom_desc = bottom_desc;
        }

        public String getBottom_cue() {
            return bottom_cue;
        }

        public void setBottom_cue(String bottom_cue) {
            this.bottom_cue = bottom_cue;
        }

        public List<Integer> getTrend() {
            return trend;
        }

        public void setTrend(List<Integer> trend) {
            this.trend = trend;
        }

        /**
         * Returns the stored list itself, so removing an element through it also removes that
         * element from this response.
         */
        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public String getOptimize_url() {
            return optimize_url;
        }

        public void setOptimize_url(String optimize_url) {
            this.optimize_url = optimize_url;
        }

        /**
         * One match row: a string id and title, two int fields matching and is_default, a desc
         * string, and the two nested beans. Because is_default is an int with no uniqueness check,
         * several rows can carry a nonzero value, and nothing here picks one of them.
         */
        public static class DetailBean {
            /**
             * match_id is a string; compare ids with equals, because == tests reference identity.
             */
            private String match_id;
            private String match_title;
            /**
             * matching and is_default both read 0 when unset, and nothing keeps them consistent
             * with each other.
             */
            private int matching;
            private int is_default;
            private String desc;
            /**
             * match_info and prediction are null when unset, so a chained call such as
             * getMatch_info().getScore() throws NullPointerException without a check.
             */
            private MatchInfoBean match_info;
            private PredictionBean prediction;

            public String getMatch_id() {
                return match_id;
            }

            public void setMatch_id(String match_id) {
                this.match_id = match_id;
            }

            public String getMatch_title() {
                return match_title;
            }

            public void setMatch_title(String match_title) {
                this.match_title = match_title;
            }

            public int getMatching() {
                return matching;
            }

            public void setMatching(int matching) {
                this.matching = matching;
            }

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public MatchInfoBean getMatch_info() {
                return match_info;
            }

            public void setMatch_info(MatchInfoBean match_info) {
                this.match_info = match_info;
            }

            public PredictionBean getPrediction() {
                return prediction;
            }

            public void setPrediction(PredictionBean prediction) {
                this.prediction = prediction;
            }

            /**
             * Names, image strings, score and description for the two sides. score is one string
             * and is not parsed into numbers here.
             */
            public static class MatchInfoBean {
                /**
                 * host_img and away_img are stored as given, with no format check on either.
                 */
                private String host_img;
                private String host_name;
                private String away_img;
                private String away_name;
                private String score;
                private String match_desc;

                public String getMatch_desc() {
                    return match_desc;
                }

                public void setMatch_desc(String match_desc) {
                    this.match_desc = match_desc;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public String getHost_name() {
                    return host_name;
                }

                public void setHost_name(String host_name) {
                    this.host_name = host_name;
                }

                public String getHost_img() {
                    return host_img;
                }

                public void setHost_img(String host_img) {
                    this.host_img = host_img;
                }

                public String getAway_name() {
                    return away_name;
                }

                public void setAway_name(String away_name) {
                    this.away_name = away_name;
                }

                public String getAway_img() {
                    return away_img;
                }

                public void setAway_img(String away_img) {
                    this.away_img = away_img;
                }
            }

            /**
             * The pre text plus background and text color strings and an optimize_info string; the
             * colors are stored as given, with no format check.
             */
            public static class PredictionBean {
                /**
                 * pre is null when unset; nothing supplies a default text.
                 */
                private String pre;
                private String bg_color;
                private String text_color;
                private String optimize_info;

                public String getText_color() {
                    return text_color;
                }

                public void setText_color(String text_color) {
                    this.text_color = text_color;
                }

                public String getBg_color() {
                    return bg_color;
                }

                public void setBg_color(String bg_color) {
                    this.bg_color = bg_color;
                }

                public String getPre() {
                    return pre;
                }

                public void setPre(String pre) {
                    this.pre = pre;
                }

                public String getOptimize_info() {
                    return optimize_info;
                }

                public void setOptimize_info(String optimize_info) {
                    this.optimize_info = optimize_info;
                }
            }
        }
    }
}
