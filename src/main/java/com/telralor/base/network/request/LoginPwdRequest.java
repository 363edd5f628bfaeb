/*
 * Builds the password login request, cmd user_pwd_login, with mobile and device name.
 */
package com.telralor.base.network.request;

import android.text.TextUtils;

import com.commonutil.DensityUtils;

/**
 * 用户登录，密码
 */
public class LoginPwdRequest extends BaseRequest {

    public LoginPwdRequest(String mobile, String password) {
        super();
        this.params.put("cmd", "user_pwd_login");
        this.params.put("mobile", mobile);
        // The password goes through DensityUtils.encryptPassword before it is put, and a null or
        // empty password leaves the password key out.
        if (!TextUtils.isEmpty(password)) {
            this.params.put("password", DensityUtils.encryptPassword(password));
        }
        this.params.put("device_name", DensityUtils.getDeviceName());
    }
}
