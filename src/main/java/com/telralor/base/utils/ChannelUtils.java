/*
 * Reads the build's channel name through WalleChannelReader, logs it and returns it, falling back
 * to fixed names when no channel info exists or the read throws.
 */
package com.telralor.base.utils;

import android.content.Context;

import com.commonutil.LogUtil;
import com.meituan.android.walle.WalleChannelReader;

public class ChannelUtils {
    private static String defaultChannel = "android_test";
    public static String getChannelName(Context context) {
        try {
            com.meituan.android.walle.ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(context);
            // Three outcomes: the packed channel, "android_test" when the reader returns null, and
            // "no_name" when any exception is thrown; the last return is reached only through the
            // catch.
            if (channelInfo != null) {
                String channelName = channelInfo.getChannel();
                LogUtil.log("channelNameIs::", channelName);
                return channelName;
            }else {
                LogUtil.log("channelNameIs 1 ::", defaultChannel);
                return defaultChannel;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtil.log("channelNameIs 2 ::", "no_name");
        return "no_name";
    }
}
