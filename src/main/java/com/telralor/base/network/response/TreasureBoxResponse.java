package com.telralor.base.network.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TreasureBoxResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {

        private List<BannerUrlBean> banner_url;
        private List<KitBean> kit;

        public List<BannerUrlBean> getBanner_url() {
            return banner_url;
        }

        public void setBanner_url(List<BannerUrlBean> banner_url) {
            this.banner_url = banner_url;
        }

        public List<KitBean> getKit() {
            return kit;
        }

        public void setKit(List<KitBean> kit) {
            this.kit = kit;
        }

        public static class BannerUrlBean {

            private String img;
            private String router;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
            }
        }

        public static class KitBean {

            private List<ContentBean> content;
            private String title;

            public List<ContentBean> getContent() {
                return content;
            }

            public void setContent(List<ContentBean> content) {
                this.content = content;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public static class ContentBean implements MultiItemEntity {

                private String desc;
                private String img;
                private String info;
                private String info_color;
                private int itemType;
                private String router;
                private String tag_color;
                private String tag_desc;
                private String title;

                public ContentBean(int itemType, String title) {
                    this.itemType = itemType;
                    this.title = title;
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

                public String getInfo() {
                    return info;
                }

                public void setInfo(String info) {
                    this.info = info;
                }

                public String getInfo_color() {
                    return info_color;
                }

                public void setInfo_color(String info_color) {
                    this.info_color = info_color;
                }

                @Override
                public int getItemType() {
                    return itemType;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public String getRouter() {
                    return router;
                }

                public void setRouter(String router) {
                    this.router = router;
                }

                public String getTag_color() {
                    return tag_color;
                }

                public void setTag_color(String tag_color) {
                    this.tag_color = tag_color;
                }

                public String getTag_desc() {
                    return tag_desc;
                }

                public void setTag_desc(String tag_desc) {
                    this.tag_desc = tag_desc;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
