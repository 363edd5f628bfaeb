/*
 * Models a program listing: the resp list holds RespBean summaries, each with headline texts and a
 * program_list of ProgramListBean items, and each item in turn holds a match_list of MatchListBean
 * entries and an optional ShowMsgBean. ProgramListBean implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, so a multi-type adapter reads getItemType to pick the
 * layout for each row. The same item class is also nested inside ProgramGradeResponse's groups, so
 * a change to it affects both responses.
 */
package com.telralor.base.network.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ProgramResponse  extends BaseResponse{

    /**
     * Null until setResp runs; readers must check it before iterating.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    /**
     * Summary block for one listing. All of its fields are Strings, including program_cnt and
     * yesterday_max, so counts and maxima stay text with no parsing; no_data_desc and button_title
     * are plain text with no logic attached here.
     */
    public static class RespBean {

        private String title;
        private String program_cnt;
        private String yesterday_title;
        private String yesterday_max;
        private String yesterday_unit;
        private String button_title;
        private String no_data_desc;
        /**
         * Items of this block. The list is null until set, and the class never creates an empty
         * list on its own.
         */
        private List<ProgramListBean> program_list;


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProgram_cnt() {
            return program_cnt;
        }

        public void setProgram_cnt(String program_cnt) {
            this.program_cnt = program_cnt;
        }

        public String getYesterday_title() {
            return yesterday_title;
        }

        public void setYesterday_title(String yesterday_title) {
            this.yesterday_title = yesterday_title;
        }

        public String getYesterday_max() {
            return yesterday_max;
        }

        public void setYesterday_max(String yesterday_max) {
            this.yesterday_max = yesterday_max;
        }

        public String getYesterday_unit() {
            return yesterday_unit;
        }

        public void setYesterday_unit(String yesterday_unit) {
            this.yesterday_unit = yesterday_unit;
        }

        public String getButton_title() {
            return button_title;
        }

        public void setButton_title(String button_title) {
            this.button_title = button_title;
        }

        public String getNo_data_desc() {
            return no_data_desc;
        }

        public void setNo_data_desc(String no_data_desc) {
            this.no_data_desc = no_data_desc;
        }

        public List<ProgramListBean> getProgram_list() {
            return program_list;
        }

        public void setProgram_list(List<ProgramListBean> program_list) {
            this.program_list = program_list;
        }

        /**
         * One row of a program list. Because it implements MultiItemEntity, the adapter calls
         * getItemType to choose the view type for the row. That value comes only from the
         * constructor or setItemType, never from status or any other field.
         */
        public static class ProgramListBean implements MultiItemEntity{

            /**
             * is_show, status and lock_matches are ints, so when they are unset they read as 0
             * rather than null, and callers cannot tell a missing value from an explicit 0.
             */
            private int is_show;
            private String mojie_index;
            private int status;
            /**
             * program_id and program_num are Strings, so identifiers keep any leading zeros or
             * non-digit characters and are compared as text.
             */
            private String program_id;
            private String income;
            private String income_title;
            private String recommend_title;
            private String recommend;
            private String optimize_info;
            private String optimize_url;
            /**
             * A row may carry several matches. The list is null until set, never an empty default.
             */
            private List<MatchListBean> match_list;
            private String index_title;
            private String closing_title;
            private String date;
            /**
             * dateTitle and itemType are the only camelCase fields and the only two the
             * constructor fills; the rest use snake_case.
             */
            private String dateTitle;
            /**
             * Row type returned by getItemType; the adapter chooses a layout from this value.
             */
            private int itemType;
            /**
             * Kept as a String; this class does not turn it into a color value.
             */
            private String program_color;
            private int lock_matches;
            /**
             * Stays null unless set, in which case the row has no ShowMsgBean.
             */
            private ShowMsgBean show_msg;

            /**
             * This is the only declared constructor, so Java supplies no no-argument one. A row
             * built here has itemType and dateTitle set and every other field null or 0. For
             * example, new ProgramListBean(t, "title") gives getStatus() == 0 and getMatch_list()
             * == null until the setters run.
             */
            public ProgramListBean(int itemType, String dateTitle) {
                this.itemType = itemType;
                this.dateTitle = dateTitle;
            }

            public int getLock_matches() {
                return lock_matches;
            }

            public void setLock_matches(int lock_matches) {
                this.lock_matches = lock_matches;
            }

            public ShowMsgBean getShow_msg() {
                return show_msg;
            }

            public void setShow_msg(ShowMsgBean show_msg) {
                this.show_msg = show_msg;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getDateTitle() {
                return dateTitle;
            }

            public void setDateTitle(String dateTitle) {
                this.dateTitle = dateTitle;
            }

            public int getIs_show() {
                return is_show;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getProgram_id() {
                return program_id;
            }

            public void setProgram_id(String program_id) {
                this.program_id = program_id;
            }

            /**
             * These two fields are declared among the methods rather than with the others; where a
             * field is declared in the class does not change how the accessors use it.
             */
            private String program_num;
            private String closing_time;

            public String getProgram_num() {
                return program_num;
            }

            public void setProgram_num(String program_num) {
                this.program_num = program_num;
            }

            public String getClosing_title() {
                return closing_title;
            }

            public String getProgram_color() {
                return program_color;
            }

            public void setProgram_color(String program_color) {
                this.program_color = program_color;
            }

            public void setClosing_title(String closing_title) {
                this.closing_title = closing_title;
            }

            public String getClosing_time() {
                return closing_time;
            }

            public void setClosing_time(String closing_time) {
                this.closing_time = closing_time;
            }

            public String getIndex_title() {
                return index_title;
            }

            public void setIndex_title(String index_title) {
                this.index_title = index_title;
            }

            public String getMojie_index() {
                return mojie_index;
            }

            public void setMojie_index(String mojie_index) {
                this.mojie_index = mojie_index;
            }
            public String getIncome() {
                return income;
            }

            public void setIncome(String income) {
                this.income = income;
            }

            public String getIncome_title() {
                return income_title;
            }

            public void setIncome_title(String income_title) {
                this.income_title = income_title;
            }

            public String getRecommend_title() {
                return recommend_title;
            }

            public void setRecommend_title(String recommend_title) {
                this.recommend_title = recommend_title;
            }

            public String getRecommend() {
                return recommend;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public String getOptimize_info() {
                return optimize_info;
            }

            public void setOptimize_info(String optimize_info) {
                this.optimize_info = optimize_info;
            }

            public String getOptimize_url() {
                return optimize_url;
            }

            public void setOptimize_url(String optimize_url) {
                this.optimize_url = optimize_url;
            }

            public List<MatchListBean> getMatch_list() {
                return match_list;
            }

            public void setMatch_list(List<MatchListBean> match_list) {
                this.match_list = match_list;
            }

            /**
             * Lets a row's view type change after construction; the next getItemType call returns
             * the new value.
             */
            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            /**
             * Satisfies MultiItemEntity by returning the stored itemType as it is, with no mapping
             * from other fields.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            /**
             * One match inside a row's match_list. The scores are Strings, so they are never
             * parsed here, and a null or empty score causes no error in this class. match_status
             * and result_matching are ints that default to 0 when unset.
             */
            public static class MatchListBean {

                private String host_name;
                private String away_name;
                private String host_score;
                private String away_score;
                private String pre_list;
                private String season_pre;
                private String jingcai_num;
                private String match_id;
                private int match_status;
                private int result_matching;
                /**
                 * router, here and in ShowMsgBean, is a plain String; nothing in these classes
                 * reads or interprets it.
                 */
                private String router;

                public String getRouter() {
                    return router;
                }

                public void setRouter(String router) {
                    this.router = router;
                }

                public int getResult_matching() {
                    return result_matching;
                }

                public void setResult_matching(int result_matching) {
                    this.result_matching = result_matching;
                }

                public int getMatch_status() {
                    return match_status;
                }

                public void setMatch_status(int match_status) {
                    this.match_status = match_status;
                }

                public String getMatch_id() {
                    return match_id;
                }

                public void setMatch_id(String match_id) {
                    this.match_id = match_id;
                }

                public String getJingcai_num() {
                    return jingcai_num;
                }

                public void setJingcai_num(String jingcai_num) {
                    this.jingcai_num = jingcai_num;
                }

                public String getSeason_pre() {
                    return season_pre;
                }

                public void setSeason_pre(String season_pre) {
                    this.season_pre = season_pre;
                }

                public String getHost_name() {
                    return host_name;
                }

                public void setHost_name(String host_name) {
                    this.host_name = host_name;
                }

                public String getAway_name() {
                    return away_name;
                }

                public void setAway_name(String away_name) {
                    this.away_name = away_name;
                }

                public String getHost_score() {
                    return host_score;
                }

                public void setHost_score(String host_score) {
                    this.host_score = host_score;
                }

                public String getAway_score() {
                    return away_score;
                }

                public void setAway_score(String away_score) {
                    this.away_score = away_score;
                }

                public String getPre_list() {
                    return pre_list;
                }

                public void setPre_list(String pre_list) {
                    this.pre_list = pre_list;
                }
            }

            /**
             * Optional notice attached to a row: a description, a button text and a router string.
             * show_msg stays null when it is not set, so callers must check it before reading
             * these fields.
             */
            public static class ShowMsgBean {
                private String show_msg_desc;
                private String btn_desc;
                private String router;

                public String getShow_msg_desc() {
                    return show_msg_desc;
                }

                public void setShow_msg_desc(String show_msg_desc) {
                    this.show_msg_desc = show_msg_desc;
                }

                public String getBtn_desc() {
                    return btn_desc;
                }

                public void setBtn_desc(String btn_desc) {
                    this.btn_desc = btn_desc;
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
