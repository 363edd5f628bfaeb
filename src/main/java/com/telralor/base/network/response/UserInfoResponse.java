/*
 * Holds the decoded reply for a user-centre request: a list of RespBean entries, each grouping
 * profile, VIP, mopiao, contact, operation-slot and navigation data in nested static beans. Every
 * class here is a plain holder with paired getters and setters that store and return references as
 * given, with no copying, checks or defaults beyond Java's own. Field names are snake_case, and
 * each getter or setter repeats its field name after get or set, so code that reaches these by
 * name must use the same spelling. Unset object fields read as null and unset numeric fields as
 * zero, so readers must handle both.
 */
package com.telralor.base.network.response;

import java.util.List;

/**
 * Extends BaseResponse, so an instance also carries whatever that class declares; this class
 * itself adds only the resp list.
 */
public class UserInfoResponse extends BaseResponse {


    /**
     * Null until set, and the type allows any number of entries, so a caller wanting one user must
     * pick an element and must handle an empty list.
     */
    private List<RespBean> resp;

    /**
     * Returns the stored list itself, so changes made through it are seen by every other holder of
     * this response.
     */
    public List<RespBean> getResp() {
        return resp;
    }

    /**
     * Keeps the caller's list by reference; later edits to that list show through getResp.
     */
    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    /**
     * One entry of resp; its accessors follow the same pass-through pattern, and each nested bean
     * below is reachable only through one of its fields.
     */
    public static class RespBean {

        /**
         * Description strings here and below are stored as they arrive; none is trimmed, formatted
         * or checked for empty.
         */
        private String user_center_desc;

        /**
         * Null until set, so reading nick_name or head_image needs a null check on this bean
         * first.
         */
        private UserInfoBean user_info;

        private UserVipInfoBean user_vip_info;

        private UserMopiaoInfoBean user_mopiao_info;

        /**
         * Primitive int, so a missing value reads as 0 and cannot be told apart from a real zero.
         */
        private int user_living_match_num;

        private String my_matches_desc;

        private String my_guess_desc;

        private String financing_desc;

        private String my_financing;

        private String register_record_desc;

        /**
         * Stored apart from register_record_desc as a list of boxed Integers; entries may be null
         * and the list itself is null until set.
         */
        private List<Integer> register_record_desc_big_index;

        private UserCenterInfoBean user_center_info;

        private UserCenterOperateInfoBean user_center_operate_info;

        /**
         * Same element type as plug_in_navigation, so one piece of code can handle both lists;
         * they differ only in which field holds them.
         */
        private List<NavigationBean> basic_navigation;

        private List<NavigationBean> plug_in_navigation;

        public String getUser_center_desc() {
            return user_center_desc;
        }

        public void setUser_center_desc(String user_center_desc) {
            this.user_center_desc = user_center_desc;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public UserVipInfoBean getUser_vip_info() {
            return user_vip_info;
        }

        public void setUser_vip_info(UserVipInfoBean user_vip_info) {
            this.user_vip_info = user_vip_info;
        }

        public UserMopiaoInfoBean getUser_mopiao_info() {
            return user_mopiao_info;
        }

        public void setUser_mopiao_info(UserMopiaoInfoBean user_mopiao_info) {
            this.user_mopiao_info = user_mopiao_info;
        }

        public int getUser_living_match_num() {
            return user_living_match_num;
        }

        public void setUser_living_match_num(int user_living_match_num) {
            this.user_living_match_num = user_living_match_num;
        }

        public String getMy_matches_desc() {
            return my_matches_desc;
        }

        public void setMy_matches_desc(String my_matches_desc) {
            this.my_matches_desc = my_matches_desc;
        }

        public String getMy_guess_desc() {
            return my_guess_desc;
        }

        public String getFinancing_desc() {
            return financing_desc;
        }

        public void setFinancing_desc(String financing_desc) {
            this.financing_desc = financing_desc;
        }

        public String getMy_financing() {
            return my_financing;
        }

        public void setMy_financing(String my_financing) {
            this.my_financing = my_financing;
        }

        public String getRegister_record_desc() {
            return register_record_desc;
        }

        public void setRegister_record_desc(String register_record_desc) {
            this.register_record_desc = register_record_desc;
        }

        public List<Integer> getRegister_record_desc_big_index() {
            return register_record_desc_big_index;
        }

        public void setRegister_record_desc_big_index(List<Integer> register_record_desc_big_index) {
            this.register_record_desc_big_index = register_record_desc_big_index;
        }

        public void setMy_guess_desc(String my_guess_desc) {
            this.my_guess_desc = my_guess_desc;
        }

        public UserCenterInfoBean getUser_center_info() {
            return user_center_info;
        }

        public void setUser_center_info(UserCenterInfoBean user_center_info) {
            this.user_center_info = user_center_info;
        }

        public UserCenterOperateInfoBean getUser_center_operate_info() {
            return user_center_operate_info;
        }

        public void setUser_center_operate_info(UserCenterOperateInfoBean user_center_operate_info) {
            this.user_center_operate_info = user_center_operate_info;
        }

        public List<NavigationBean> getBasic_navigation() {
            return basic_navigation;
        }

        public void setBasic_navigation(List<NavigationBean> basic_navigation) {
            this.basic_navigation = basic_navigation;
        }

        public List<NavigationBean> getPlug_in_navigation() {
            return plug_in_navigation;
        }

        public void setPlug_in_navigation(List<NavigationBean> plug_in_navigation) {
            this.plug_in_navigation = plug_in_navigation;
        }

        /**
         * Profile pair of two strings, each null if unset.
         */
        public static class UserInfoBean {
            private String head_image;
            private String nick_name;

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
        }

        /**
         * VIP data: two int codes plus three strings; the int codes read 0 when unset, and the
         * meaning of each level or status value is not defined in this class.
         */
        public static class UserVipInfoBean {
            private int level;
            private int status;
            /**
             * All three validity values are plain strings; this class neither parses nor compares
             * them, so any date or order check is left to the caller.
             */
            private String valid_before;
            private String valid_after;
            private String valid_str;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getValid_before() {
                return valid_before;
            }

            public void setValid_before(String valid_before) {
                this.valid_before = valid_before;
            }

            public String getValid_after() {
                return valid_after;
            }

            public void setValid_after(String valid_after) {
                this.valid_after = valid_after;
            }

            public String getValid_str() {
                return valid_str;
            }

            public void setValid_str(String valid_str) {
                this.valid_str = valid_str;
            }
        }

        /**
         * Both values are held as Strings, not numbers, so arithmetic needs parsing, which fails
         * on null or non-digit text.
         */
        public static class UserMopiaoInfoBean {
            private String num;
            private String num_str;

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getNum_str() {
                return num_str;
            }

            public void setNum_str(String num_str) {
                this.num_str = num_str;
            }
        }

        /**
         * Five string fields; the two URL ones are stored as given, with no format check.
         */
        public static class UserCenterInfoBean {
            private String vip_url;
            private String help_info_url;
            private String qq;
            private String wx;
            private String qq_key;

            public String getVip_url() {
                return vip_url;
            }

            public void setVip_url(String vip_url) {
                this.vip_url = vip_url;
            }

            public String getHelp_info_url() {
                return help_info_url;
            }

            public void setHelp_info_url(String help_info_url) {
                this.help_info_url = help_info_url;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public String getWx() {
                return wx;
            }

            public void setWx(String wx) {
                this.wx = wx;
            }

            public String getQq_key() {
                return qq_key;
            }

            public void setQq_key(String qq_key) {
                this.qq_key = qq_key;
            }
        }

        /**
         * Groups three operation slots; each is null when absent, so each must be checked before
         * use.
         */
        public static class UserCenterOperateInfoBean {
            private OperateImageBean operate_image;
            private OperateFloatBean operate_float;
            private OperateIconBean operate_icon;

            public OperateImageBean getOperate_image() {
                return operate_image;
            }

            public void setOperate_image(OperateImageBean operate_image) {
                this.operate_image = operate_image;
            }

            public OperateFloatBean getOperate_float() {
                return operate_float;
            }

            public void setOperate_float(OperateFloatBean operate_float) {
                this.operate_float = operate_float;
            }

            public OperateIconBean getOperate_icon() {
                return operate_icon;
            }

            public void setOperate_icon(OperateIconBean operate_icon) {
                this.operate_icon = operate_icon;
            }

            /**
             * Image slot with url, router and operate_id strings, the same three fields the icon
             * slot has.
             */
            public static class OperateImageBean {
                private String url;
                private String router;
                private String operate_id;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getRouter() {
                    return router;
                }

                public void setRouter(String router) {
                    this.router = router;
                }

                public String getOperate_id() {
                    return operate_id;
                }

                public void setOperate_id(String operate_id) {
                    this.operate_id = operate_id;
                }
            }

            /**
             * Float slot adds height_width to the three string fields shared with the other slots.
             */
            public static class OperateFloatBean {
                /**
                 * Primitive float, so an unset value reads 0.0f; a caller that scales a size by it
                 * gets 0, and one that divides by it gets Infinity or NaN.
                 */
                private float height_width;
                private String operate_id;
                private String url;
                private String router;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getRouter() {
                    return router;
                }

                public void setRouter(String router) {
                    this.router = router;
                }

                public String getOperate_id() {
                    return operate_id;
                }

                public void setOperate_id(String operate_id) {
                    this.operate_id = operate_id;
                }

                public float getHeight_width() {
                    return height_width;
                }

                public void setHeight_width(float height_width) {
                    this.height_width = height_width;
                }
            }

            /**
             * Same fields as OperateImageBean but a separate type, so the two cannot stand in for
             * each other where a parameter names one of them.
             */
            public static class OperateIconBean {
                private String url;
                private String router;
                private String operate_id;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getRouter() {
                    return router;
                }

                public void setRouter(String router) {
                    this.router = router;
                }

                public String getOperate_id() {
                    return operate_id;
                }

                public void setOperate_id(String operate_id) {
                    this.operate_id = operate_id;
                }
            }
        }

        /**
         * Element type for both navigation lists.
         */
        public static class NavigationBean {
            /**
             * Reads 0 when unset; the allowed values are not listed in this class.
             */
            private int type;
            private String name;
            private String icon;
            private String desc;
            private String router;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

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
    }
}
