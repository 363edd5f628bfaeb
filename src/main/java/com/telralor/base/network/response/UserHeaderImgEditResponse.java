/*
 * Wraps a resp list whose entries each expose one user_header_img string; getResp returns the list
 * as held.
 */
package com.telralor.base.network.response;

import java.util.List;

public class UserHeaderImgEditResponse extends BaseResponse {

    private List<RespBean> resp;

    public List<RespBean> getResp() {
        return resp;
    }

    public static class RespBean {

        private String user_header_img;

        public String getUser_header_img() {
            return user_header_img;
        }
    }
}
