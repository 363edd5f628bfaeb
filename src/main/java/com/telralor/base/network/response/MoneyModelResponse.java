/*
 * Holds model listings, where each RespBean carries a title, a description, a top image, a list of
 * tags and a list of ModelListBean entries. The top-level tags and each model's tag list both use
 * ModelListBean.TagBean, so one tag-handling path can serve both levels. Each model carries
 * income, label, label colour, title, description and an id, all as Strings.
 */
package com.telralor.base.network.response;

import java.util.List;

public class MoneyModelResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private String title;
        private String desc;
        private String top_image;
        /**
         * Typed with ModelListBean's nested TagBean rather than a type of its own, so changing
         * TagBean changes the shape of both tag lists.
         */
        private List<ModelListBean.TagBean> tags;
        private List<ModelListBean> model_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public String getTop_image() {
            return top_image;
        }

        public List<ModelListBean.TagBean> getTags() {
            return tags;
        }

        public List<ModelListBean> getModel_list() {
            return model_list;
        }

        public static class ModelListBean {

            /**
             * income is a String, so any numeric comparison or sort needs parsing; otherwise "100"
             * sorts before "20".
             */
            private String income;
            private String label;
            private String label_color;
            private String model_desc;
            private String model_title;
            private List<TagBean> tag;
            private String model_id;

            public String getIncome() {
                return income;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getLabel_color() {
                return label_color;
            }

            public String getModel_desc() {
                return model_desc;
            }

            public String getModel_title() {
                return model_title;
            }

            public List<TagBean> getTag() {
                return tag;
            }

            /**
             * Stores the given list itself, so later changes to that list show up in this model.
             */
            public void setTag(List<TagBean> tag) {
                this.tag = tag;
            }

            public String getModel_id() {
                return model_id;
            }

            public static class TagBean {

                private String bg_color;
                private String color;
                /**
                 * is_default is an int that reads as 0 when absent, and setIs_default changes it
                 * in place.
                 */
                private int is_default;
                private String name;
                /**
                 * name and tag_name are separate fields; name has a setter and tag_name does not.
                 */
                private String tag_name;

                public String getBg_color() {
                    return bg_color;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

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

                public String getTag_name() {
                    return tag_name;
                }
            }
        }
    }
}
