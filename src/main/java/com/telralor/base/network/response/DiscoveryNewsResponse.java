/*
 * Models a page of news: each RespBean holds a settable list of DataBean articles and a next_page
 * string for requesting the following page. Each article carries a list of image strings, a tag
 * with its color, a publish_at string, a title, an int type and a url. Of these, only title, type
 * and url can be changed after parsing.
 */
package com.telralor.base.network.response;

import java.util.List;

public class DiscoveryNewsResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private List<DataBean> data;
        /**
         * next_page has no setter and reads null when absent, so paging code must check for null
         * before using it.
         */
        private String next_page;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public String getNext_page() {
            return next_page;
        }

        public static class DataBean {

            /**
             * images may be null or hold any number of entries; nothing here ties that count to
             * type.
             */
            private List<String> images;
            private String news_tag;
            private String news_tag_color;
            private String publish_at;
            private String title;
            /**
             * type is an int that reads 0 when absent; setType lets a caller retag an article
             * after parsing.
             */
            private int type;
            private String url;

            public List<String> getImages() {
                return images;
            }

            public String getNews_tag() {
                return news_tag;
            }

            public String getNews_tag_color() {
                return news_tag_color;
            }

            public String getPublish_at() {
                return publish_at;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
