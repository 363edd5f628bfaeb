/*
 * Models a reply whose resp list holds entries exposing an integer status. The nested
 * ShowContentBean only groups ShowListBean, which holds color, icon and name strings, and nothing
 * in RespBean refers to either. Nothing here assigns resp, so getResp returns null unless it is
 * filled from outside.
 */
package com.telralor.base.network.response;

import java.util.List;

public class UserAccountCheckResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private int status;

        public int getStatus() {
            return status;
        }

        public static class ShowContentBean {

            public static class ShowListBean {

                private String color;
                private String icon;
                private String name;

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String getIcon() {
                    return icon;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
