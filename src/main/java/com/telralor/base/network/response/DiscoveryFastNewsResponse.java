/*
 * Models a news-flash feed grouped by day. Each RespBean holds a notify_message, a list of
 * TagListBean tags and a list of DataBeanX groups, and each group has a date and its own list of
 * DataBean items. DataBean implements MultiItemEntity and has a constructor taking an item type
 * and a date. A caller can therefore put rows that carry only a date into the same adapter list as
 * parsed flash items, and getItemType tells the two apart. The group lists have setters, so they
 * can be replaced after parsing.
 */
package com.telralor.base.network.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DiscoveryFastNewsResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        /**
         * setData swaps the whole list reference, so appending a later page means building the
         * combined list before calling it.
         */
        private List<DataBeanX> data;
        private String notify_message;
        private List<TagListBean> tag_list;

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        public String getNotify_message() {
            return notify_message;
        }

        public List<TagListBean> getTag_list() {
            return tag_list;
        }

        public static class DataBeanX {

            /**
             * This inner data list shares its name with the outer one but holds DataBean items,
             * not DataBeanX groups.
             */
            private List<DataBean> data;
            private String date;

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public static class DataBean implements MultiItemEntity {

                private String content;
                private String date;
                private String flash_id;
                private FlashImageBean flash_image;
                private String flash_time;
                private String league_name;
                /**
                 * level is an int that reads 0 when absent; setLevel lets a caller override it.
                 */
                private int level;
                private String news_tag;
                private String router;
                private String title;
                private int itemType;

                /**
                 * Because this is the only constructor, there is no implicit no-argument
                 * constructor. An instance built this way has only itemType and date set, leaving
                 * title, content, flash_image and the rest null or 0, so binding code must
                 * null-check them.
                 */
                public DataBean(int itemType, String date) {
                    this.itemType = itemType;
                    this.date = date;
                }

                public String getContent() {
                    return content;
                }

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public String getFlash_id() {
                    return flash_id;
                }

                public FlashImageBean getFlash_image() {
                    return flash_image;
                }

                public String getFlash_time() {
                    return flash_time;
                }

                public String getLeague_name() {
                    return league_name;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public String getNews_tag() {
                    return news_tag;
                }

                public String getRouter() {
                    return router;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                @Override
                public int getItemType() {
                    return itemType;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public static class FlashImageBean {

                    /**
                     * width and height are ints that read 0 when absent. An aspect ratio computed
                     * as height / width must guard against a width of 0, which would otherwise
                     * raise an integer division error.
                     */
                    private int height;
                    private String image;
                    private int width;

                    public int getHeight() {
                        return height;
                    }

                    public String getImage() {
                        return image;
                    }

                    public int getWidth() {
                        return width;
                    }
                }
            }
        }

        public static class TagListBean {

            /**
             * is_default is an int, 0 when absent. setIs_default changes only this tag, so making
             * another tag the default means clearing this flag on the others.
             */
            private int is_default;
            private String name;
            private String type;

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
