package com.telralor.base.network.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Models a treasure box page: each RespBean holds a list of BannerUrlBean images with routers and
 * a list of KitBean sections. Each KitBean has a title and ContentBean entries, and ContentBean
 * implements MultiItemEntity so a BaseRecyclerViewAdapterHelper adapter can choose a layout per
 * entry from itemType. Apart from title and itemType, the fields have no setters and stay null
 * unless filled reflectively.
 */
public class TreasureBoxResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        /**
         * Both lists are returned by reference and are null when absent.
         */
        private List<BannerUrlBean> banner_url;
        private List<KitBean> kit;

        public List<BannerUrlBean> getBanner_url() {
            return banner_url;
        }

        public List<KitBean> getKit() {
            return kit;
        }

        public static class BannerUrlBean {

            private String img;
            private String router;

            public String getImg() {
                return img;
            }

            public String getRouter() {
                return router;
            }
        }

        /**
         * A titled section. Its content list is returned by reference, and its title can be
         * replaced locally.
         */
        public static class KitBean {

            private List<ContentBean> content;
            private String title;

            public List<ContentBean> getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * One entry in a section. info and info_color, and tag_desc and tag_color, pair text
             * with a colour string that is never parsed here.
             */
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

                /**
                 * Sole constructor. It sets only itemType and title and leaves desc, img, info,
                 * router and tags null, matching a title-only row.
                 */
                public ContentBean(int itemType, String title) {
                    this.itemType = itemType;
                    this.title = title;
                }

                public String getDesc() {
                    return desc;
                }

                public String getImg() {
                    return img;
                }

                public String getInfo() {
                    return info;
                }

                public String getInfo_color() {
                    return info_color;
                }

                /**
                 * The multi-item adapter reads this to choose the view type, so each value used
                 * needs a matching layout registered there.
                 */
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

                public String getTag_color() {
                    return tag_color;
                }

                public String getTag_desc() {
                    return tag_desc;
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
