// Stand-in for Qiyu customer service (not served by any registry): there is no service to reach here, so nothing is opened and each call reports that.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {

    /** Returns false: there is no service to set up. */
    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        return false;
    }

    /** Returns false: there is no service to tell who the user is. */
    public static boolean setUserInfo(YSFUserInfo userInfo) {
        return false;
    }

    /** Opens nothing: there is no service screen. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
