/*
 * Models a paged red packet listing. Each resp entry holds one DataBean and a next_page string,
 * and the DataBean splits packets into two lists, be_effective_red and red_list, both of
 * RedListBean. RedListBean implements MultiItemEntity from BaseQuickAdapter, so one list adapter
 * can pick a row layout per item from getItemType. Its only constructor sets just itemType and
 * desc, so code can build rows locally that carry only a type and a text next to entries read from
 * the reply.
 */
package com.telralor.base.network.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class UserRedPacketListResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private DataBean data;
        private String next_page;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getNext_page() {
            return next_page;
        }

        public static class DataBean {

            private List<RedListBean> be_effective_red;
            private List<RedListBean> red_list;

            public List<RedListBean> getBe_effective_red() {
                return be_effective_red;
            }

            public List<RedListBean> getRed_list() {
                return red_list;
            }

            /**
             * getItemType returns whatever itemType holds. That is 0 unless it was set through the
             * constructor, setItemType or the incoming data, so a row without it gets the layout
             * for type 0.
             */
            public static class RedListBean implements MultiItemEntity {

                private String desc;
                /**
                 * is_default has a setter, unlike most fields here, so its value can change after
                 * the list has arrived.
                 */
                private int is_default;
                private int itemType;
                private String red_id;
                private String router;
                private int status;
                /**
                 * The shown value is split into content and unit strings inside TitleBean rather
                 * than kept as one string.
                 */
                private TitleBean title;
                private String valid_str;

                public RedListBean(int itemType, String desc) {
                    this.itemType = itemType;
                    this.desc = desc;
                }

                public String getDesc() {
                    return desc;
                }

                public int getIs_default() {
                    return is_default;
                }

                public void setIs_default(int is_default) {
                    this.is_default = is_default;
                }

                @Override
                public int getItemType() {
                    return itemType;
                }

                public void setItemType(int itemType) {
                    this.itemType = itemType;
                }

                public String getRed_id() {
                    return red_id;
                }

                public String getRouter() {
                    return router;
                }

                public int getStatus() {
                    return status;
                }

                public TitleBean getTitle() {
                    return title;
                }

                public void setTitle(TitleBean title) {
                    this.title = title;
                }

                public String getValid_str() {
                    return valid_str;
                }

                public static class TitleBean {

                    private String content;
                    private String unit;

                    public String getContent() {
                        return content;
                    }

                    public String getUnit() {
                        return unit;
                    }
                }
            }
        }
    }
}
