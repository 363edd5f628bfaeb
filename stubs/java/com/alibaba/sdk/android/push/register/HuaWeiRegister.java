// Stand-in for Aliyun push's Huawei channel (not served by any registry): registers nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class HuaWeiRegister {

    public static void register(Context context) {
    }
}
