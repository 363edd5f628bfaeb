/*
 * Holds the data returned for setting up a live room as a list of RespBean entries. Each entry
 * carries socket, namespace and group strings, three display names, a normal_fist_desc string and
 * four int values. The class has only plain getters and setters, so every value reads back exactly
 * as stored, and the list and its elements are shared by reference with whoever set them.
 */
package com.telralor.base.network.response;

import java.util.List;

public class LiveRoomInitResponse extends BaseResponse {
    /**
     * Null until setResp is called, so callers must handle both null and an empty list before
     * reading the first element.
     */
    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public void setResp(List<RespBean> resp) {
        this.resp = resp;
    }

    /**
     * The first eight fields are declared at the top, while host_name, notice_name and away_name
     * each sit just after their own accessors; where a field is declared has no effect on
     * behaviour.
     */
    public static class RespBean {
        private String socket_url;
        private String name_space;
        private String group;
        private String normal_fist_desc;
        /**
         * These four ints default to 0 when never set, so an unset value cannot be told apart from
         * an explicit 0.
         */
        private int user_support;
        private int host_support;
        private int away_support;
        private int allow_speak;

        public String getHost_name() {
            return host_name;
        }

        public void setHost_name(String host_name) {
            this.host_name = host_name;
        }

        private String host_name;

        public String getNotice_name() {
            return notice_name;
        }

        public void setNotice_name(String notice_name) {
            this.notice_name = notice_name;
        }

        private String notice_name;

        public String getAway_name() {
            return away_name;
        }

        public void setAway_name(String away_name) {
            this.away_name = away_name;
        }

        private String away_name;

        public int getAllow_speak() {
            return allow_speak;
        }

        public void setAllow_speak(int allow_speak) {
            this.allow_speak = allow_speak;
        }

        public int getUser_support() {
            return user_support;
        }

        public void setUser_support(int user_support) {
            this.user_support = user_support;
        }

        public int getHost_support() {
            return host_support;
        }

        public void setHost_support(int host_support) {
            this.host_support = host_support;
        }

        public int getAway_support() {
            return away_support;
        }

        public void setAway_support(int away_support) {
            this.away_support = away_support;
        }

        public String getNormal_fist_desc() {
            return normal_fist_desc;
        }

        public void setNormal_fist_desc(String normal_fist_desc) {
            this.normal_fist_desc = normal_fist_desc;
        }

        public String getSocket_url() {
            return socket_url;
        }

        public void setSocket_url(String socket_url) {
            this.socket_url = socket_url;
        }

        public String getName_space() {
            return name_space;
        }

        public void setName_space(String name_space) {
            this.name_space = name_space;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }
    }
}
