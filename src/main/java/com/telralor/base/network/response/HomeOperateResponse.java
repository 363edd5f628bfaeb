package com.telralor.base.network.response;

import java.util.List;

public class HomeOperateResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    public static class RespBean {

        private OperateFloatBean operate_float;
        private OperateIconBean operate_icon;

        public OperateFloatBean getOperate_float() {
            return operate_float;
        }

        public void setOperate_float(OperateFloatBean operate_float) {
            this.operate_float = operate_float;
        }

        public OperateIconBean getOperate_icon() {
            return operate_icon;
        }

        public void setOperate_icon(OperateIconBean operate_icon) {
            this.operate_icon = operate_icon;
        }

        public static class OperateAlertBean {

            private float height;
            private String operate_id;
            private String router;
            private String url;
            private float width;

            public float getHeight() {
                return height;
            }

            public void setHeight(float height) {
                this.height = height;
            }

            public String getOperate_id() {
                return operate_id;
            }

            public void setOperate_id(String operate_id) {
                this.operate_id = operate_id;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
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

            public void setWidth(float width) {
                this.width = width;
            }
        }

        public static class OperateFloatBean {

            private String operate_id;
            private String router;
            private String url;

            public String getOperate_id() {
                return operate_id;
            }

            public void setOperate_id(String operate_id) {
                this.operate_id = operate_id;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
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

            public void setOperate_id(String operate_id) {
                this.operate_id = operate_id;
            }

            public String getRouter() {
                return router;
            }

            public void setRouter(String router) {
                this.router = router;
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
