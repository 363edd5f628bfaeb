// Stand-in for Aliyun push (not served by any registry): the push channel, which here registers nothing.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    void register(Context context, CommonCallback callback);

    /** The id this device is registered under, or null when it is not registered. */
    String getDeviceId();
}
