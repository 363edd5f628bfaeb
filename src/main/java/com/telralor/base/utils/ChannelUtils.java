package com.telralor.base.utils;

import android.content.Context;

import com.commonutil.LogUtils;
import com.meituan.android.walle.h;

public class ChannelUtils {
    private static String defaultChannel = "android_test";
    /**
     * Returns the channel read by walle, or defaultChannel when no channel info is found, or
     * "no_name" when reading throws.
     */
    public static String getChannelName(Context context) {
        try {
            com.meituan.android.walle.c channelInfo = h.b(context);
            if (channelInfo != null) {
                String channelName = channelInfo.a();
                LogUtils.log("channelNameIs::", channelName);
                return channelName;
            }else {
                LogUtils.log("channelNameIs 1 ::", defaultChannel);
                return defaultChannel;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtils.log("channelNameIs 2 ::", "no_name");
        return "no_name";
    }
}
