/*
 * Holds the result of a login as a list of entries. Each entry has a caiqr_token string, a
 * login_token bean with a token and a user id, and a user_info bean with profile, alert and
 * account values. UserInfoBean nests user_mopiao_info, which holds a num string, and
 * user_vip_info, which holds level, status and valid_str. Only token, mobile and the VIP level
 * have setters, so those are the values a caller can replace after the response is filled.
 */
package com.telralor.base.network.response;

import java.util.List;

public class LoginResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        /**
         * A separate value from login_token.token: the two are read through different getters and
         * nothing here links them.
         */
        private String caiqr_token;
        /**
         * May be null, in which case getToken and getUser_id cannot be reached without a check.
         */
        private LoginTokenBean login_token;
        private UserInfoBean user_info;

        public String getCaiqr_token() {
            return caiqr_token;
        }

        public LoginTokenBean getLogin_token() {
            return login_token;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class LoginTokenBean {

            private String token;
            private String user_id;

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getUser_id() {
                return user_id;
            }
        }

        public static class UserInfoBean {

            private String alert_url;
            private String head_img_url;
            /**
             * if_alert_msg and is_new are ints that default to 0 when absent, so 0 cannot be told
             * apart from a missing flag.
             */
            private int if_alert_msg;
            private int is_new;
            private String mobile;
            private String nick_name;
            private String router;
            /**
             * Either nested bean may be null, so chained calls such as
             * getUser_vip_info().getLevel() need a null check first.
             */
            private UserMopiaoInfoBean user_mopiao_info;
            private UserVipInfoBean user_vip_info;
            /**
             * Read through isHas_pwd, which follows the boolean getter style, and it defaults to
             * false when absent.
             */
            private boolean has_pwd;

            public String getAlert_url() {
                return alert_url;
            }

            public String getHead_img_url() {
                return head_img_url;
            }

            public int getIf_alert_msg() {
                return if_alert_msg;
            }

            public int getIs_new() {
                return is_new;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getNick_name() {
                return nick_name;
            }

            public String getRouter() {
                return router;
            }

            public UserMopiaoInfoBean getUser_mopiao_info() {
                return user_mopiao_info;
            }

            public UserVipInfoBean getUser_vip_info() {
                return user_vip_info;
            }

            public boolean isHas_pwd() {
                return has_pwd;
            }

            public static class UserMopiaoInfoBean {

                /**
                 * num is a String, so any arithmetic on it needs parsing first.
                 */
                private String num;

                public String getNum() {
                    return num;
                }
            }

            public static class UserVipInfoBean {

                /**
                 * level and status default to 0; setLevel updates the level in place.
                 */
                private int level;
                private int status;
                private String valid_str;

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public int getStatus() {
                    return status;
                }

                public String getValid_str() {
                    return valid_str;
                }
            }
        }
    }
}
