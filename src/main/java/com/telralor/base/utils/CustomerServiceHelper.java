/*
 * Fills a YSFUserInfo with an id, a phone and device details, then opens the Unicorn
 * customer-service screen with a fixed staff id.
 */
package com.telralor.base.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.telralor.base.appbase.UserSession;
import com.commonutil.DensityUtils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

public class CustomerServiceHelper {

    public static void openCustomerService(Context context) {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = "";
        // A signed-in user id wins; otherwise the id is "IMEI" plus the device IMEI, so a guest
        // keeps the same id across sessions on one device.
        if (!TextUtils.isEmpty(UserSession.getInstance().getUserId())) {
            userInfo.userId = UserSession.getInstance().getUserId();
        } else {
            userInfo.userId = "IMEI" + DensityUtils.getImei(context);
        }

        // "0" is used when no mobile is stored; the real_name entry below still reads getMobile
        // directly.
        String phone = "0";
        if (!TextUtils.isEmpty(UserSession.getInstance().getMobile())) {
            phone = UserSession.getInstance().getMobile();
        }

        // A JSON array built by concatenation; each doubled backslash puts a literal \n into the
        // text, which JSON reads as a newline between the device lines. ChannelUtils is called
        // here and logs its result.
        userInfo.data = "[" +
                "{\"key\":\"real_name\", \"value\":\"" + UserSession.getInstance().getMobile() + "\"}," +
                "{\"key\":\"mobile_phone\", \"hidden\":false,\"value\":\"" + phone + "\"}," +
                "{\"index\":0, \"key\":\"deviceid\", \"label\":\"设备信息\"," +
                " \"value\":\"" +
                "Android版本" + Build.VERSION.RELEASE + "\\n" +
                "手机名字" + DensityUtils.getDeviceName() + "\\n" +
                "客户端版本" + DensityUtils.getVersionName(context) + "\\n" +
                "渠道名称" + ChannelUtils.getChannelName(context)  + "\\n" +
                "\"}" +
                "]";

        Unicorn.setUserInfo(userInfo);
        // The three nulls leave the other consult-source fields unset; only staffId is filled in.
        ConsultSource source = new ConsultSource(null, null, null);
        source.staffId = 4056430L;
        Unicorn.openServiceActivity(context, "客服小妹", source);
    }
}
