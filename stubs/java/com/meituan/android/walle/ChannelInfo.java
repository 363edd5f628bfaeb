// Stand-in for Walle (not served by any registry): the channel written into the APK.
package com.meituan.android.walle;

public class ChannelInfo {

    private final String channel;

    ChannelInfo(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
