/*
 * Describes operation entries. Each RespBean holds an operate_float bean and an operate_icon bean,
 * and each of those carries an operate_id, a router and a url. The url has a setter, so a caller
 * can swap the image address after the bean is filled. OperateAlertBean has the same three strings
 * plus a float width and height.
 */
package com.telralor.base.network.response;

import java.util.List;

public class HomeOperateResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        /**
         * Either bean may be null when the entry lacks it, so check it before reading getUrl or
         * getRouter.
         */
        private OperateFloatBean operate_float;
        private OperateIconBean operate_icon;

        public OperateFloatBean getOperate_float() {
            return operate_float;
        }

        public OperateIconBean getOperate_icon() {
            return operate_icon;
        }

        public static class OperateAlertBean {

            /**
             * width and height are floats that read as 0 when absent. Code that derives an aspect
             * ratio as width / height must guard against a height of 0, which would give infinity
             * or NaN.
             */
            private float height;
            private String operate_id;
            private String router;
            private String url;
            private float width;

            public float getHeight() {
                return height;
            }

            public String getOperate_id() {
                return operate_id;
            }

            public String getRouter() {
                return router;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public float getWidth() {
                return width;
            }
        }

        public static class OperateFloatBean {

            private String operate_id;
            private String router;
            private String url;

            public String getOperate_id() {
                return operate_id;
            }

            public String getRouter() {
                return router;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        public static class OperateIconBean {

            private String operate_id;
            private String router;
            private String url;

            public String getOperate_id() {
                return operate_id;
            }

            public String getRouter() {
                return router;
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
