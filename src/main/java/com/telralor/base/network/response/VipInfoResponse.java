/*
 * Models the VIP page payload. Each resp entry bundles an operate_image with height, router and
 * url, the user's VIP info, a goods list with its description, and a privileges list with its
 * description. UserVipInfoBean nests VipHistoryBean, which groups three statistics (hit_matches,
 * matches, save_coin), each a desc and num pair of strings. Only url, goods title and privilege
 * name have setters; every other field is read-only here.
 */
package com.telralor.base.network.response;

import java.util.List;

public class VipInfoResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        /**
         * operate_image and user_vip_info are plain references that stay null when nothing fills
         * them, so callers must check them before reading nested fields.
         */
        private OperateImageBean operate_image;
        private UserVipInfoBean user_vip_info;
        private String vip_goods_desc;
        /**
         * Both lists are returned as held, without copying, so any change made through a returned
         * list also changes this bean.
         */
        private List<VipGoodsListBean> vip_goods_list;
        private List<VipPrivilegesBean> vip_privileges;
        private String vip_privileges_desc;

        public OperateImageBean getOperate_image() {
            return operate_image;
        }

        public UserVipInfoBean getUser_vip_info() {
            return user_vip_info;
        }

        public String getVip_goods_desc() {
            return vip_goods_desc;
        }

        public List<VipGoodsListBean> getVip_goods_list() {
            return vip_goods_list;
        }

        public List<VipPrivilegesBean> getVip_privileges() {
            return vip_privileges;
        }

        public String getVip_privileges_desc() {
            return vip_privileges_desc;
        }

        public static class OperateImageBean {

            private int height;
            private String router;
            private String url;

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
        }

        public static class UserVipInfoBean {

            private String head_image;
            private String nick_name;
            private VipHistoryBean vip_history;
            /**
             * vip_status is an int code that comes with a separate vip_status_desc text; this
             * class does not map one to the other.
             */
            private int vip_status;
            private String vip_status_desc;

            public String getHead_image() {
                return head_image;
            }

            public String getNick_name() {
                return nick_name;
            }

            public VipHistoryBean getVip_history() {
                return vip_history;
            }

            public int getVip_status() {
                return vip_status;
            }

            public String getVip_status_desc() {
                return vip_status_desc;
            }

            public static class VipHistoryBean {

                /**
                 * The three history beans have the same shape, but they are separate classes. num
                 * stays a string in each, so a caller must parse it before doing any arithmetic.
                 */
                private HitMatchesBean hit_matches;
                private MatchesBean matches;
                private SaveCoinBean save_coin;

                public HitMatchesBean getHit_matches() {
                    return hit_matches;
                }

                public MatchesBean getMatches() {
                    return matches;
                }

                public SaveCoinBean getSave_coin() {
                    return save_coin;
                }

                public static class HitMatchesBean {

                    private String desc;
                    private String num;

                    public String getDesc() {
                        return desc;
                    }

                    public String getNum() {
                        return num;
                    }
                }

                public static class MatchesBean {

                    private String desc;
                    private String num;

                    public String getDesc() {
                        return desc;
                    }

                    public String getNum() {
                        return num;
                    }
                }

                public static class SaveCoinBean {

                    private String desc;
                    private String num;

                    public String getDesc() {
                        return desc;
                    }

                    public String getNum() {
                        return num;
                    }
                }
            }
        }

        /**
         * amount_desc, original_desc, button_str and new_tag are kept as strings, so no amount is
         * computed or checked here; title is the only field with a setter.
         */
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

            public String getButton_str() {
                return button_str;
            }

            public String getNew_tag() {
                return new_tag;
            }

            public String getOriginal_desc() {
                return original_desc;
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
        }

        /**
         * Each privilege holds icon, name and router strings; only name can be overwritten after
         * the reply is read.
         */
        public static class VipPrivilegesBean {

            private String icon;
            private String name;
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

            public String getRouter() {
                return router;
            }
        }
    }
}
