// Stand-in for Aliyun push's Xiaomi channel (not served by any registry): registers nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
