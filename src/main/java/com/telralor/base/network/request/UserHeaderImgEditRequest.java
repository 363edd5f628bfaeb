/*
 * Builds the avatar change request: cmd change_user_head_img_url with head_img_url passed
 * unchanged.
 */
package com.telralor.base.network.request;

/**
 * 修改头像
 */

public class UserHeaderImgEditRequest extends BaseRequest{

    public UserHeaderImgEditRequest(String head_img_url) {
        super();
        this.params.put("cmd", "change_user_head_img_url");
        this.params.put("head_img_url", head_img_url);
    }
}
