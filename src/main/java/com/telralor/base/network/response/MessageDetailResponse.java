/*
 * Defines the shape of a message item. DataBean holds content, a publish date and a title, and it
 * is nested inside RespBean, which has no fields of its own.
 */
package com.telralor.base.network.response;

public class MessageDetailResponse extends BaseResponse {

    public static class RespBean {

        public static class DataBean {

            private String content;
            private String publish_date;
            private String title;

            public String getContent() {
                return content;
            }

            public String getPublish_date() {
                return publish_date;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Only the title has a setter, so it is the one value a caller can rewrite.
             */
            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
