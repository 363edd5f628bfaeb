package com.telralor.base.network.response;

import java.util.List;

public class SignInResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {

        private String banner_url;
        private String desc;
        private int is_registered;
        private List<WeekGiftListBean> week_gift_list;

        public String getBanner_url() {
            return banner_url;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getIs_registered() {
            return is_registered;
        }

        public void setIs_registered(int is_registered) {
            this.is_registered = is_registered;
        }

        public List<WeekGiftListBean> getWeek_gift_list() {
            return week_gift_list;
        }

        public void setWeek_gift_list(List<WeekGiftListBean> week_gift_list) {
            this.week_gift_list = week_gift_list;
        }

        public static class WeekGiftListBean {

            private String day_url;
            private String desc;
            private String img;
            private int is_registered;

            public String getDay_url() {
                return day_url;
            }

            public void setDay_url(String day_url) {
                this.day_url = day_url;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getIs_registered() {
                return is_registered;
            }

            public void setIs_registered(int is_registered) {
                this.is_registered = is_registered;
            }
        }
    }
}
