/*
 * Builds the user centre info query, sending only cmd get_user_center_info.
 */
package com.telralor.base.network.request;

/**
 * 个人中心二级界面
 */
public class UserInfoRequest extends BaseRequest {

    public UserInfoRequest() {
        super();
        this.params.put("cmd", "get_user_center_info");
    }
}
