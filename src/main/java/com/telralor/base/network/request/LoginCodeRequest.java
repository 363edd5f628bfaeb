/*
 * Builds the verification-code login request, cmd user_login. mobile and verify_code are put
 * unconditionally; every other field is added only when it has a value, and the device fields are
 * read from DensityUtils, with context used only for the IMEI.
 */
package com.telralor.base.network.request;

import android.content.Context;
import android.text.TextUtils;

import com.commonutil.DensityUtils;

/**
 * 验证码登录
 */

public class LoginCodeRequest extends BaseRequest {

    /**
     * 验证码登录
     * @param context
     * @param mobile
     * @param verify_code
     * @param getui_id
     * @param ali_id
     * @param third_id
     * @param oauth_id
     * @param union_id
     * @param nick_name
     * @param head_img_url
     */
    public LoginCodeRequest(Context context, String mobile, String verify_code, String getui_id, String ali_id, String third_id, String oauth_id, String union_id, String nick_name, String head_img_url) {
        super();
        this.params.put("cmd", "user_login");
        this.params.put("mobile", mobile);
        this.params.put("verify_code", verify_code);
        // Device name and IMEI are looked up here rather than passed in, so callers cannot
        // override them.
        if (!TextUtils.isEmpty(DensityUtils.getDeviceName())) {
            this.params.put("device_name", DensityUtils.getDeviceName());
        }
        if (!TextUtils.isEmpty(DensityUtils.getImei(context))) {
            this.params.put("imei", DensityUtils.getImei(context));
        }
        // TextUtils.isEmpty is true for both null and "", so an unused third-party or push id
        // leaves its key out of params entirely rather than sending it blank.
        if (!TextUtils.isEmpty(third_id)) {
            this.params.put("third_id", third_id);
        }
        if (!TextUtils.isEmpty(oauth_id)) {
            this.params.put("oauth_id", oauth_id);
        }
        if (!TextUtils.isEmpty(union_id)) {
            this.params.put("union_id", union_id);
        }
        if (!TextUtils.isEmpty(nick_name)) {
            this.params.put("nick_name", nick_name);
        }
        if (!TextUtils.isEmpty(head_img_url)) {
            this.params.put("head_img_url", head_img_url);
        }
        //个推
        if (!TextUtils.isEmpty(getui_id)) {
            this.params.put("getui_id", getui_id);
        }
        //百川
        if (!TextUtils.isEmpty(ali_id)) {
            this.params.put("ali_id", ali_id);
        }
    }

}
