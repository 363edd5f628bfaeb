/*
 * Models a selection list: each RespBean has a settable title and a list of ContentBean entries.
 * ContentBean implements MultiItemEntity, so a multi-type adapter from
 * BaseRecyclerViewAdapterHelper chooses a layout per entry from getItemType. Entries can also be
 * built by hand with an item type, selection type and header, which lets header rows share one
 * list with parsed items.
 */
package com.telralor.base.network.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ComparisonSelectionResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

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

        public static class ContentBean implements MultiItemEntity {

            private String header;
            private String icon;
            private String id;
            /**
             * itemType selects the adapter layout. It reads 0 for an entry whose value was never
             * assigned, and setItemType lets a caller retag an entry.
             */
            private int itemType;
            private String name;
            private int selectionType;

            /**
             * Because this is the only constructor, the class has no implicit no-argument
             * constructor. icon, id and name stay null until they are set, and icon has no setter
             * at all.
             */
            public ContentBean(int itemType, int selectionType, String header) {
                this.itemType = itemType;
                this.selectionType = selectionType;
                this.header = header;
            }

            public String getHeader() {
                return header;
            }

            public String getIcon() {
                return icon;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            @Override
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSelectionType() {
                return selectionType;
            }

            public void setSelectionType(int selectionType) {
                this.selectionType = selectionType;
            }
        }
    }
}
