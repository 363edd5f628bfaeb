package com.telralor.base.network.response;

import java.util.List;

public class DetailGuessResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {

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

        public void setDraw_0_top(List<Draw0TopBean> draw_0_top) {
            this.draw_0_top = draw_0_top;
        }

        public Draw1TopBean getDraw_1_top() {
            return draw_1_top;
        }

        public void setDraw_1_top(Draw1TopBean draw_1_top) {
            this.draw_1_top = draw_1_top;
        }

        public int getDraw_status() {
            return draw_status;
        }

        public void setDraw_status(int draw_status) {
            this.draw_status = draw_status;
        }

        public HitRankBean getHit_rank() {
            return hit_rank;
        }

        public void setHit_rank(HitRankBean hit_rank) {
            this.hit_rank = hit_rank;
        }

        public int getHit_status() {
            return hit_status;
        }

        public void setHit_status(int hit_status) {
            this.hit_status = hit_status;
        }

        public int getJoin_status() {
            return join_status;
        }

        public void setJoin_status(int join_status) {
            this.join_status = join_status;
        }

        public int getMatch_status() {
            return match_status;
        }

        public void setMatch_status(int match_status) {
            this.match_status = match_status;
        }

        public List<PlayGuessListBean> getPlay_guess_list() {
            return play_guess_list;
        }

        public void setPlay_guess_list(List<PlayGuessListBean> play_guess_list) {
            this.play_guess_list = play_guess_list;
        }

        public static class Draw1TopBean {

            private String desc;
            private String title;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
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

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public List<RankListBean> getRank_list() {
                return rank_list;
            }

            public void setRank_list(List<RankListBean> rank_list) {
                this.rank_list = rank_list;
            }

            public static class RankListBean {

                private String num;
                private String rank;
                private String rank_img;
                private String title;

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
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

                public void setRank_img(String rank_img) {
                    this.rank_img = rank_img;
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

            public void setContent(String content) {
                this.content = content;
            }
        }

        public static class PlayGuessListBean {

            private int column;
            private int hit;
            private String hit_desc;
            private List<ItemsBean> items;
            private int max_choose;
            private String name;
            private String play_code;
            private boolean selected;

            public int getColumn() {
                return column;
            }

            public void setColumn(int column) {
                this.column = column;
            }

            public int getHit() {
                return hit;
            }

            public void setHit(int hit) {
                this.hit = hit;
            }

            public String getHit_desc() {
                return hit_desc;
            }

            public void setHit_desc(String hit_desc) {
                this.hit_desc = hit_desc;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public int getMax_choose() {
                return max_choose;
            }

            public void setMax_choose(int max_choose) {
                this.max_choose = max_choose;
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

            public void setPlay_code(String play_code) {
                this.play_code = play_code;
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

                public void setNum(String num) {
                    this.num = num;
                }

                public String getOdds() {
                    return odds;
                }

                public void setOdds(String odds) {
                    this.odds = odds;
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

                public void setResult(int result) {
                    this.result = result;
                }

                public String getSymbol() {
                    return symbol;
                }

                public void setSymbol(String symbol) {
                    this.symbol = symbol;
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
