/*
 * Holds the reply to an alert check: a list of entries, each with an int type and six optional
 * alert payloads. Four payloads reuse nested classes of other response types, and two, Alert5Bean
 * and Alert6Bean, are defined here. Alert6Bean holds a list of RedListBean items. Nothing in the
 * class links type to a payload; each payload stays null unless the reply filled it, and callers
 * decide which one to read.
 */
package com.telralor.base.network.response;

import java.util.List;

/**
 * 判断是否需要弹窗
 */

public class HomeAlertResponse extends BaseResponse {

    /**
     * Null until set; the getter hands back this same list, so callers must check for null and
     * empty before reading the first entry.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    /**
     * One alert entry; any number of the six alert fields may be set at once, since nothing here
     * clears the others when one is assigned.
     */
    public static class RespBean {

        /**
         * type : 0
         * alert_1 : {"title":"","desc":"","btn_desc":""}
         * alert_2 : {"ios_download_url":"","download_url":"","update_desc":"","is_force":0}
         * alert_3 : {"desc":"","show":0,"match_guess_data":{"league_info":"","match_num":0,"match_master":"","match_row_1":"","match_num_1":"","match_score_1":"","match_date_1":"","match_row_2":"","match_num_2":"","match_score_2":"","match_date_2":"","match_profit_rate":"","match_num_profit":0},"match_guess_collect":[{"check_url":"","img_url":""}]}
         * alert_4 : {"image":"","videos":"","router":""}--首页Operate
         * alert_5 : {"title":"","desc":"","banner":"","router":"","user_info":"","btn_desc":""}--新手注册弹窗
         * alert_6 : {"title":"","btn_desc":"","red_list":[{"red_id":"599ae5ddf7d41160518b4e20","desc":"ssqs","valid_str":""}]}
         */

        private int type;
        /**
         * alert_1 to alert_4 are typed by classes from other response files, so this reply's shape
         * follows theirs. Adding a field to UpdateAppResponse.RespBean, for example, also changes
         * what alert_2 can hold.
         */
        private CheckOrderStatusResponse.RespBean.AlertInfoBean alert_1;
        private UpdateAppResponse.RespBean alert_2;
        private MatchGuessAlertResponse.RespBean alert_3;
        private HomeOperateResponse.RespBean.OperateAlertBean alert_4;
        /**
         * alert_5 and alert_6 use classes nested below, so their fields can change without
         * affecting any other response type.
         */
        private Alert5Bean alert_5;
        private Alert6Bean alert_6;

        public Alert6Bean getAlert_6() {
            return alert_6;
        }

        public void setAlert_6(Alert6Bean alert_6) {
            this.alert_6 = alert_6;
        }

        /**
         * Returns 0 when the reply omitted type, the same as the sample's value, so a missing type
         * and type 0 look alike.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public CheckOrderStatusResponse.RespBean.AlertInfoBean getAlert_1() {
            return alert_1;
        }

        public void setAlert_1(CheckOrderStatusResponse.RespBean.AlertInfoBean alert_1) {
            this.alert_1 = alert_1;
        }

        public UpdateAppResponse.RespBean getAlert_2() {
            return alert_2;
        }

        public void setAlert_2(UpdateAppResponse.RespBean alert_2) {
            this.alert_2 = alert_2;
        }

        public MatchGuessAlertResponse.RespBean getAlert_3() {
            return alert_3;
        }

        public void setAlert_3(MatchGuessAlertResponse.RespBean alert_3) {
            this.alert_3 = alert_3;
        }

        public HomeOperateResponse.RespBean.OperateAlertBean getAlert_4() {
            return alert_4;
        }

        public void setAlert_4(HomeOperateResponse.RespBean.OperateAlertBean alert_4) {
            this.alert_4 = alert_4;
        }
        public Alert5Bean getAlert_5() {
            return alert_5;
        }

        public void setAlert_5(Alert5Bean alert_5) {
            this.alert_5 = alert_5;
        }

        /**
         * Six plain strings, all null when absent. Neither router nor user_info is parsed here, so
         * whatever form they take is handled where they are used.
         */
        public static class Alert5Bean {
            /**
             * title : String
             * desc : String
             * banner : String
             * router : String
             * user_info: String,(router)
             * btn_desc:String(按钮描述)
             */

            private String title;
            private String desc;
            private String banner;
            private String router;
            private String user_info;
            private String btn_desc;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
            }

            public String getUser_info() {
                return user_info;
            }

            public void setUser_info(String user_info) {
                this.user_info = user_info;
            }

            public String getBtn_desc() {
                return btn_desc;
            }

            public void setBtn_desc(String btn_desc) {
                this.btn_desc = btn_desc;
            }
        }
        /**
         * A title, a button text and a list of RedListBean items; the list is independent of the
         * two strings, so any of the three may be missing on its own.
         */
        public static class Alert6Bean {
            /**
             * title : 恭喜您，获得红包奖励
             * btn_desc:
             * red_list : [{"red_id":"599ae5ddf7d41160518b4e20","desc":"ssqs","valid_str":""}]
             */

            private String title;
            private String btn_desc;

            /**
             * Null when the key is absent and possibly empty when present; code that shows one row
             * per item must handle both.
             */
            private List<RedListBean> red_list;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getBtn_desc() {
                return btn_desc;
            }

            public void setBtn_desc(String btn_desc) {
                this.btn_desc = btn_desc;
            }

            public List<RedListBean> getRed_list() {
                return red_list;
            }

            public void setRed_list(List<RedListBean> red_list) {
                this.red_list = red_list;
            }

            /**
             * Five strings per item: besides the three keys in the sample, scope and router are
             * also held and stay null when a reply omits them. red_id is a String, so ids must be
             * compared with equals, not ==.
             */
            public static class RedListBean {
                /**
                 * red_id : 599ae5ddf7d41160518b4e20
                 * desc : ssqs
                 * valid_str :
                 */

                private String red_id;
                private String desc;
                private String valid_str;
                private String scope;
                private String router;

                public String getRed_id() {
                    return red_id;
                }

                public void setRed_id(String red_id) {
                    this.red_id = red_id;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getValid_str() {
                    return valid_str;
                }

                public void setValid_str(String valid_str) {
                    this.valid_str = valid_str;
                }

                public String getScope() {
                    return scope;
                }

                public void setScope(String scope) {
                    this.scope = scope;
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
