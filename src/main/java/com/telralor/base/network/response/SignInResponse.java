/*
 * Models a sign-in page: each RespBean gives a banner URL, a description, a registered flag and a
 * week_gift_list of per-day entries. Every field is read-only here, so all values come from the
 * payload.
 */
package com.telralor.base.network.response;

import java.util.List;

public class SignInResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private String banner_url;
        private String desc;
        /**
         * Int flag that reads 0 when missing; nothing here maps its values.
         */
        private int is_registered;
        private List<WeekGiftListBean> week_gift_list;

        public String getBanner_url() {
            return banner_url;
        }

        public String getDesc() {
            return desc;
        }

        public int getIs_registered() {
            return is_registered;
        }

        public List<WeekGiftListBean> getWeek_gift_list() {
            return week_gift_list;
        }

        public static class WeekGiftListBean {

            private String day_url;
            private String desc;
            private String img;
            /**
             * Each day entry has its own is_registered int, separate from the one on the outer
             * bean, so the two can differ.
             */
            private int is_registered;

            public String getDay_url() {
                return day_url;
            }

            public String getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }

            public int getIs_registered() {
                return is_registered;
            }
        }
    }
}
