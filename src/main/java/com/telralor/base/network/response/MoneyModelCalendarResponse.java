/*
 * Models a calendar response as a list of RespBean entries, each built from nested beans: one
 * TopBean with left, middle and right groups of num, desc, info and color strings plus TagBean
 * labels, and lists of PeriodInfoBean, HistoryBean and HistoryIncomeBean x/y points, alongside
 * titles, a router string, a float max_y and y_title strings. Data flows only downward from the
 * response into its lists and nested objects. No type computes, validates or links one field to
 * another, and each getter returns the stored reference while each setter replaces it, so nested
 * lists are shared, not copied.
 */
package com.telralor.base.network.response;

import java.util.List;

public class MoneyModelCalendarResponse extends BaseResponse {

    /**
     * Null until setResp runs; an empty list and a null list are different states that a caller
     * must both handle.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {
        /**
         * history_match holds boxed Integer values, so an element can be null, and unboxing such
         * an element to int throws NullPointerException.
         */
        private String history_match_title;
        private List<Integer> history_match;
        /**
         * max_y reads 0.0f when unset, and nothing here relates it to the y values. If a caller
         * divides an int y by it, Java promotes y to float, so 75 / 150.0f gives 0.5f, and
         * dividing by an unset 0.0f yields Infinity or NaN instead of throwing.
         */
        private float max_y;

        private String title;
        /**
         * top is a single object, not a list, and is null when unset, so reading any of its fields
         * needs a null check first.
         */
        private TopBean top;
        private String top_desc;
        /**
         * period_id and finance_id below, like router here, are strings, so compare them with
         * equals, because == tests reference identity.
         */
        private String router;
        private String history_title;
        /**
         * period_info, history and history_income all stay null until their setters run; none is
         * created empty by default.
         */
        private List<PeriodInfoBean> period_info;
        private List<HistoryBean> history;

        private String history_income_title;
        /**
         * y_title is a list of strings, and nothing here enforces any size link to history_income
         * or to max_y.
         */
        private List<String> y_title;
        private List<HistoryIncomeBean> history_income;

        public String getHistory_income_title() {
            return history_income_title;
        }

        public void setHistory_income_title(String history_income_title) {
            this.history_income_title = history_income_title;
        }

        public String getHistory_title() {
            return history_title;
        }

        public void setHistory_title(String history_title) {
            this.history_title = history_title;
        }

        public String getTop_desc() {
            return top_desc;
        }

        public void setTop_desc(String top_desc) {
            this.top_desc = top_desc;
        }

        public String getRouter() {
            return router;
        }

        public void setRouter(String router) {
            this.router = router;
        }

        public String getHistory_match_title() {
            return history_match_title;
        }

        public void setHistory_match_title(String history_match_title) {
            this.history_match_title = history_match_title;
        }

        public List<Integer> getHistory_match() {
            return history_match;
        }

        public void setHistory_match(List<Integer> history_match) {
            this.history_match = history_match;
        }

        public float getMax_y() {
            return max_y;
        }

        /**
         * Accepts any float, including negative values, NaN or infinity; no range is checked.
         */
        public void setMax_y(float max_y) {
            this.max_y = max_y;
        }

        public List<String> getY_title() {
            return y_title;
        }

        public void setY_title(List<String> y_title) {
            this.y_title = y_title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public TopBean getTop() {
            return top;
        }

        public void setTop(TopBean top) {
            this.top = top;
        }

        public List<PeriodInfoBean> getPeriod_info() {
            return period_info;
        }

        public void setPeriod_info(List<PeriodInfoBean> period_info) {
            this.period_info = period_info;
        }

        public List<HistoryIncomeBean> getHistory_income() {
            return history_income;
        }

        public void setHistory_income(List<HistoryIncomeBean> history_income) {
            this.history_income = history_income;
        }

        public List<HistoryBean> getHistory() {
            return history;
        }

        public void setHistory(List<HistoryBean> history) {
            this.history = history;
        }

        /**
         * Groups the header values: a level, three left, middle and right columns each made of
         * num, desc, info and color strings, a background color, a play name and a tag list. The
         * num fields are strings, so a number arrives as text and must be parsed before
         * arithmetic, and Integer.parseInt on an empty or non-numeric value throws
         * NumberFormatException.
         */
        public static class TopBean {
            /**
             * level reads 0 when unset, which cannot be told apart from an explicit 0.
             */
            private int level;
            private String desc;
            private String middle_color;
            private String middle_num;
            private String middle_info;
            private String middle_desc;
            /**
             * top_bg_color and the three column color strings are stored exactly as given; no
             * color format is checked.
             */
            private String top_bg_color;
            private String left_desc;
            private String left_num;
            private String left_info;
            private String left_color;
            private String right_desc;
            private String right_num;
            private String right_info;
            private String right_color;
            private String play_name;
            /**
             * tag is null when never set; each TagBean holds display text plus two color strings.
             */
            private List<TagBean> tag;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getPlay_name() {
                return play_name;
            }

            public void setPlay_name(String play_name) {
                this.play_name = play_name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getTop_bg_color() {
                return top_bg_color;
            }

            public void setTop_bg_color(String top_bg_color) {
                this.top_bg_color = top_bg_color;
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

            public List<TagBean> getTag() {
                return tag;
            }

            public void setTag(List<TagBean> tag) {
                this.tag = tag;
            }

            /**
             * Three independent strings with no default other than null and no check on the color
             * values.
             */
            public static class TagBean {
                private String name;
                private String color;
                private String bg_color;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getBg_color() {
                    return bg_color;
                }

                public void setBg_color(String bg_color) {
                    this.bg_color = bg_color;
                }
            }
        }

        /**
         * One period entry. Its ids, name, time and begin_time are all strings, so no date parsing
         * or ordering happens here, while status and is_buy are ints and trend is a list of boxed
         * Integer values.
         */
        public static class PeriodInfoBean {
            private String period_id;
            private String finance_id;
            private String name;
            /**
             * time is a string, so sorting periods by it here would be a text comparison rather
             * than a chronological one; any ordering needs parsing first.
             */
            private String time;
            private String buy_info;
            /**
             * status is an int paired with the status_name text. Nothing here keeps the two
             * consistent, so updating one does not update the other.
             */
            private int status;
            private String status_name;
            private String trend_title;
            /**
             * is_buy is an int rather than a boolean, so any nonzero value, not only 1, can be
             * stored, and it reads 0 when unset.
             */
            private int is_buy;
            /**
             * trend elements are boxed Integer values, so a null element is possible and throws if
             * unboxed to int.
             */
            private List<Integer> trend;

            private String bottom_desc;
            private String cue;
            /**
             * countdown is kept as a string; nothing here counts it down or relates it to
             * begin_time.
             */
            private String countdown;
            private String begin_time;

            public String getPeriod_id() {
                return period_id;
            }

            public void setPeriod_id(String period_id) {
                this.period_id = period_id;
            }

            public String getFinance_id() {
                return finance_id;
            }

            public void setFinance_id(String finance_id) {
                this.finance_id = finance_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getBuy_info() {
                return buy_info;
            }

            public void setBuy_info(String buy_info) {
                this.buy_info = buy_info;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public String getTrend_title() {
                return trend_title;
            }

            public void setTrend_title(String trend_title) {
                this.trend_title = trend_title;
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

            public String getCue() {
                return cue;
            }

            public void setCue(String cue) {
                this.cue = cue;
            }

            public String getCountdown() {
                return countdown;
            }

            public void setCountdown(String countdown) {
                this.countdown = countdown;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public List<Integer> getTrend() {
                return trend;
            }

            public void setTrend(List<Integer> trend) {
                this.trend = trend;
            }
        }

        /**
         * A past period's id, description and status pair; as in PeriodInfoBean, status and
         * status_name are stored separately with no check that they agree.
         */
        public static class HistoryBean {
            private String period_id;
            private String period_desc;
            private int status;
            private String status_name;

            public String getPeriod_id() {
                return period_id;
            }

            public void setPeriod_id(String period_id) {
                this.period_id = period_id;
            }

            public String getPeriod_desc() {
                return period_desc;
            }

            public void setPeriod_desc(String period_desc) {
                this.period_desc = period_desc;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }
        }

        /**
         * One point in an income series. x is a string label and y is an int, so y cannot hold a
         * fractional value: passing a double needs an explicit cast, which truncates, so (int)
         * 12.9 gives 12.
         */
        public static class HistoryIncomeBean {
            private String x;
            private int y;

            public String getX() {
                return x;
            }

            public void setX(String x) {
                this.x = x;
            }

            public int getY() {
                return y;
            }

            /**
             * Stores y as given; zero and negative values are accepted.
             */
            public void setY(int y) {
                this.y = y;
            }
        }
    }
}
