/*
 * Models a guessing-detail screen: each RespBean holds int codes for draw, hit, join and match
 * status, plus two draw summaries. draw_0_top is a list of content strings and draw_1_top is a
 * single title with a description. Each entry also holds a HitRankBean with ranked rows and a list
 * of PlayGuessListBean plays, each with ItemsBean options. Both plays and options carry a settable
 * selected boolean, so selection state lives on the parsed objects themselves. The status ints
 * have no named constants here and read as 0 when absent.
 */
package com.telralor.base.network.response;

import java.util.List;

public class DetailGuessResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        /**
         * draw_0_top is a list while draw_1_top is a single object; callers must read them in
         * different ways.
         */
        private List<Draw0TopBean> draw_0_top;
        private Draw1TopBean draw_1_top;
        private int draw_status;
        private HitRankBean hit_rank;
        private int hit_status;
        private int join_status;
        private int match_status;
        private List<PlayGuessListBean> play_guess_list;

        public List<Draw0TopBean> getDraw_0_top() {
            return draw_0_top;
        }

        public Draw1TopBean getDraw_1_top() {
            return draw_1_top;
        }

        public int getDraw_status() {
            return draw_status;
        }

        public HitRankBean getHit_rank() {
            return hit_rank;
        }

        public int getHit_status() {
            return hit_status;
        }

        public int getJoin_status() {
            return join_status;
        }

        public int getMatch_status() {
            return match_status;
        }

        public List<PlayGuessListBean> getPlay_guess_list() {
            return play_guess_list;
        }

        public static class Draw1TopBean {

            private String desc;
            private String title;

            public String getDesc() {
                return desc;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class HitRankBean {

            private String desc;
            private List<RankListBean> rank_list;

            public String getDesc() {
                return desc;
            }

            public List<RankListBean> getRank_list() {
                return rank_list;
            }

            public static class RankListBean {

                /**
                 * num and rank are strings, so ordering rank_list by them gives text order, where
                 * "10" sorts before "9". The list otherwise keeps the order it was given in.
                 */
                private String num;
                private String rank;
                private String rank_img;
                private String title;

                public String getNum() {
                    return num;
                }

                public String getRank() {
                    return rank;
                }

                public void setRank(String rank) {
                    this.rank = rank;
                }

                public String getRank_img() {
                    return rank_img;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        public static class Draw0TopBean {

            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class PlayGuessListBean {

            /**
             * column is a plain int that reads 0 when absent, so any code that divides by it or
             * uses it as a span count must handle 0.
             */
            private int column;
            private int hit;
            private String hit_desc;
            private List<ItemsBean> items;
            /**
             * max_choose is only stored, not enforced. ItemsBean.setSelected does not count how
             * many options in items are already selected, so with max_choose 2 the caller must
             * check before allowing a third option.
             */
            private int max_choose;
            private String name;
            private String play_code;
            /**
             * selected on a play is independent of the selected flags of its items; setting one
             * leaves the other unchanged.
             */
            private boolean selected;

            public int getColumn() {
                return column;
            }

            public int getHit() {
                return hit;
            }

            public String getHit_desc() {
                return hit_desc;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public int getMax_choose() {
                return max_choose;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPlay_code() {
                return play_code;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public static class ItemsBean {

                private String color;
                private String name;
                private String num;
                /**
                 * odds is a string while rate and result are ints that read 0 when absent.
                 * Comparing odds numerically needs parsing first, and parsing fails on non-numeric
                 * text.
                 */
                private String odds;
                private int rate;
                private int result;
                private String symbol;
                private boolean selected;

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNum() {
                    return num;
                }

                public String getOdds() {
                    return odds;
                }

                public int getRate() {
                    return rate;
                }

                public void setRate(int rate) {
                    this.rate = rate;
                }

                public int getResult() {
                    return result;
                }

                public String getSymbol() {
                    return symbol;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }
    }
}
