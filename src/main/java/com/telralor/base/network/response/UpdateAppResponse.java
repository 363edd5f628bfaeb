package com.telralor.base.network.response;

import java.util.List;

/**
 * Describes an app update offer: download URL, notify text, version description and number, plus
 * if_alert and is_force int flags, all read-only here.
 */
public class UpdateAppResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private String download_url;
        /**
         * if_alert and is_force read 0 when missing; nothing here decides what non-zero values
         * mean.
         */
        private int if_alert;
        private int is_force;
        private String notify;
        private String version_desc;
        /**
         * A string, so comparing versions is up to the caller. Plain string order would put "10"
         * before "9".
         */
        private String version_num;

        public String getDownload_url() {
            return download_url;
        }

        public int getIf_alert() {
            return if_alert;
        }

        public int getIs_force() {
            return is_force;
        }

        public String getNotify() {
            return notify;
        }

        public String getVersion_desc() {
            return version_desc;
        }

        public String getVersion_num() {
            return version_num;
        }
    }
}
