/*
 * Builds the SMS password reset: cmd sms_reset_pwd with mobile and verify_code.
 */
package com.telralor.base.network.request;

import android.text.TextUtils;

import com.commonutil.DensityUtils;

/**
 * 直接修改密码
 */
public class SmsChangePwdRequest extends BaseRequest {

    public SmsChangePwdRequest(String mobile, String verify_code, String new_password) {
        super();
        this.params.put("cmd", "sms_reset_pwd");
        this.params.put("mobile", mobile);
        this.params.put("verify_code", verify_code);
        // As in LoginPwdRequest, the new password passes through DensityUtils.encryptPassword, and
        // a null or empty value leaves the new_password key out.
        if (!TextUtils.isEmpty(new_password)) {
            this.params.put("new_password", DensityUtils.encryptPassword(new_password));
        }
    }
}
