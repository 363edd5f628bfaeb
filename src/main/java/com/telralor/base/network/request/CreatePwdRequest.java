/*
 * Request parameters that create the security password.
 */
package com.telralor.base.network.request;

import android.text.TextUtils;

import com.commonutil.DensityUtils;

/**
 * 创建安全密码
 */

public class CreatePwdRequest extends BaseRequest {

    public CreatePwdRequest(String password) {
        params.put("cmd", "create_pwd");
        // A null or empty password leaves only cmd; otherwise the encrypted value fills both
        // password and re_password.
        if (!TextUtils.isEmpty(password)) {
            params.put("password", DensityUtils.encryptPassword(password));
            params.put("re_password", DensityUtils.encryptPassword(password));
        }
    }
}
