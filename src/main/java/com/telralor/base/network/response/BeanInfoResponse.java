/*
 * Models a response whose resp list holds RespBean entries. Each entry carries activity and goods
 * text, a list of GoodsListBean options, and single nested objects for a memo, an operate image
 * and user_mopiao_info. Every field is private and most have only getters. Only the setters on
 * GoodsListBean and OperateImageBean change values from outside, so the rest can only be filled by
 * reflection. Unset references read as null and unset ints as 0.
 */
package com.telralor.base.network.response;

import java.util.List;

public class BeanInfoResponse extends BaseResponse {

    /**
     * Nothing in this class assigns resp, so it stays null until it is filled by reflection.
     * Callers must null-check it before indexing.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private String activity_info;
        private String goods_desc;
        /**
         * goods_list keeps whatever order it is given; this class enforces no ordering and no
         * uniqueness among entries.
         */
        private List<GoodsListBean> goods_list;
        private MemoBean memo;
        private OperateImageBean operate_image;
        /**
         * user_mopiao_info holds only a num string, so any numeric use of it needs parsing first.
         */
        private UserMopiaoInfoBean user_mopiao_info;

        public String getActivity_info() {
            return activity_info;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public MemoBean getMemo() {
            return memo;
        }

        public OperateImageBean getOperate_image() {
            return operate_image;
        }

        public UserMopiaoInfoBean getUser_mopiao_info() {
            return user_mopiao_info;
        }

        public static class MemoBean {

            private String desc;
            private String router;

            public String getDesc() {
                return desc;
            }

            public String getRouter() {
                return router;
            }
        }

        public static class UserMopiaoInfoBean {

            private String num;

            public String getNum() {
                return num;
            }
        }

        public static class GoodsListBean {

            /**
             * amount and amount_str are separate strings and neither is derived from the other. A
             * setAmount call leaves amount_str and original_amount_str showing their old text.
             */
            private String amount;
            private String amount_str;
            /**
             * is_default is an int rather than a boolean and reads 0 when absent. setIs_default
             * marks only this entry, so after selecting one option a caller must reset is_default
             * on the others itself.
             */
            private int is_default;
            private String m_id;
            private String original_amount_str;
            private String tag_url;
            private String title;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getAmount_str() {
                return amount_str;
            }

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public String getM_id() {
                return m_id;
            }

            public String getOriginal_amount_str() {
                return original_amount_str;
            }

            public String getTag_url() {
                return tag_url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class OperateImageBean {

            /**
             * height is a plain int with no width beside it; it reads 0 when absent, so sizing
             * code must handle 0.
             */
            private int height;
            private String router;
            private String url;

            public int getHeight() {
                return height;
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
