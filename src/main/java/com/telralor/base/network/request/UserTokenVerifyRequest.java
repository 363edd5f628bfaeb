/*
 * Builds the token login request, cmd user_login_token_verify, with token and device_name put
 * unconditionally; the IMEI and the two push ids are added only when non-empty, by the same rules
 * as LoginCodeRequest.
 */
package com.telralor.base.network.request;

import android.content.Context;
import android.text.TextUtils;

import com.commonutil.DensityUtils;

/**
 * 用户登录， token专用
 */
public class UserTokenVerifyRequest extends BaseRequest {

    public UserTokenVerifyRequest(Context context, String token, String getui_id, String ali_id) {
        super();
        this.params.put("cmd", "user_login_token_verify");
        this.params.put("token", token);
        this.params.put("device_name", DensityUtils.getDeviceName());
        // context serves only to read the IMEI.
        if (!TextUtils.isEmpty(DensityUtils.getImei(context))) {
            this.params.put("imei", DensityUtils.getImei(context));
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
