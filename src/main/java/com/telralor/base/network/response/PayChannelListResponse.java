package com.telralor.base.network.response;

import java.util.List;

/**
 * Lists payment channels, each with an id, name, icon, descriptions, a status and a default flag.
 * id, name and is_default have setters, so a caller can change these locally, and doing so affects
 * only this object.
 */
public class PayChannelListResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private String desc;
        private String icon;
        private String id;
        /**
         * Int flag with a setter, so code can move the default mark between entries on the client.
         * It reads 0 when the payload omits it.
         */
        private int is_default;
        private String name;
        private String right_desc;
        /**
         * Read-only int that is 0 when missing; nothing here interprets its values.
         */
        private int status;

        public String getDesc() {
            return desc;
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

        public String getRight_desc() {
            return right_desc;
        }

        public int getStatus() {
            return status;
        }
    }
}
