package com.telralor.base.network.response;

import java.util.List;

public class VipInfoResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {

        private OperateImageBean operate_image;
        private UserVipInfoBean user_vip_info;
        private String vip_goods_desc;
        private List<VipGoodsListBean> vip_goods_list;
        private List<VipPrivilegesBean> vip_privileges;
        private String vip_privileges_desc;

        public OperateImageBean getOperate_image() {
            return operate_image;
        }

        public void setOperate_image(OperateImageBean operate_image) {
            this.operate_image = operate_image;
        }

        public UserVipInfoBean getUser_vip_info() {
            return user_vip_info;
        }

        public void setUser_vip_info(UserVipInfoBean user_vip_info) {
            this.user_vip_info = user_vip_info;
        }

        public String getVip_goods_desc() {
            return vip_goods_desc;
        }

        public void setVip_goods_desc(String vip_goods_desc) {
            this.vip_goods_desc = vip_goods_desc;
        }

        public List<VipGoodsListBean> getVip_goods_list() {
            return vip_goods_list;
        }

        public void setVip_goods_list(List<VipGoodsListBean> vip_goods_list) {
            this.vip_goods_list = vip_goods_list;
        }

        public List<VipPrivilegesBean> getVip_privileges() {
            return vip_privileges;
        }

        public void setVip_privileges(List<VipPrivilegesBean> vip_privileges) {
            this.vip_privileges = vip_privileges;
        }

        public String getVip_privileges_desc() {
            return vip_privileges_desc;
        }

        public void setVip_privileges_desc(String vip_privileges_desc) {
            this.vip_privileges_desc = vip_privileges_desc;
        }

        public static class OperateImageBean {

            private int height;
            private String router;
            private String url;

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
        }

        public static class UserVipInfoBean {

            private String head_image;
            private String nick_name;
            private VipHistoryBean vip_history;
            private int vip_status;
            private String vip_status_desc;

            public String getHead_image() {
                return head_image;
            }

            public void setHead_image(String head_image) {
                this.head_image = head_image;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public VipHistoryBean getVip_history() {
                return vip_history;
            }

            public void setVip_history(VipHistoryBean vip_history) {
                this.vip_history = vip_history;
            }

            public int getVip_status() {
                return vip_status;
            }

            public void setVip_status(int vip_status) {
                this.vip_status = vip_status;
            }

            public String getVip_status_desc() {
                return vip_status_desc;
            }

            public void setVip_status_desc(String vip_status_desc) {
                this.vip_status_desc = vip_status_desc;
            }

            public static class VipHistoryBean {

                private HitMatchesBean hit_matches;
                private MatchesBean matches;
                private SaveCoinBean save_coin;

                public HitMatchesBean getHit_matches() {
                    return hit_matches;
                }

                public void setHit_matches(HitMatchesBean hit_matches) {
                    this.hit_matches = hit_matches;
                }

                public MatchesBean getMatches() {
                    return matches;
                }

                public void setMatches(MatchesBean matches) {
                    this.matches = matches;
                }

                public SaveCoinBean getSave_coin() {
                    return save_coin;
                }

                public void setSave_coin(SaveCoinBean save_coin) {
                    this.save_coin = save_coin;
                }

                public static class HitMatchesBean {

                    private String desc;
                    private String num;

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public String getNum() {
                        return num;
                    }

                    public void setNum(String num) {
                        this.num = num;
                    }
                }

                public static class MatchesBean {

                    private String desc;
                    private String num;

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public String getNum() {
                        return num;
                    }

                    public void setNum(String num) {
                        this.num = num;
                    }
                }

                public static class SaveCoinBean {

                    private String desc;
                    private String num;

                    public String getDesc() {
                        return desc;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public String getNum() {
                        return num;
                    }

                    public void setNum(String num) {
                        this.num = num;
                    }
                }
            }
        }

        public static class VipGoodsListBean {

            private String amount_desc;
            private String button_str;
            private String new_tag;
            private String original_desc;
            private String title;
            private String vip_id;

            public String getAmount_desc() {
                return amount_desc;
            }

            public void setAmount_desc(String amount_desc) {
                this.amount_desc = amount_desc;
            }

            public String getButton_str() {
                return button_str;
            }

            public void setButton_str(String button_str) {
                this.button_str = button_str;
            }

            public String getNew_tag() {
                return new_tag;
            }

            public void setNew_tag(String new_tag) {
                this.new_tag = new_tag;
            }

            public String getOriginal_desc() {
                return original_desc;
            }

            public void setOriginal_desc(String original_desc) {
                this.original_desc = original_desc;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getVip_id() {
                return vip_id;
            }

            public void setVip_id(String vip_id) {
                this.vip_id = vip_id;
            }
        }

        public static class VipPrivilegesBean {

            private String icon;
            private String name;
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

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
            }
        }
    }
}
