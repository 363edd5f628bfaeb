// Stand-in for Umeng share (not served by any registry): no platform SDK is here, so a sign-in ends in the caller's failure path.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * isInstall asks the package manager for the platform's app. A sign-in reports onError when that
 * app is missing, else onCancel (nothing here can talk to the app).
 */
public class UMShareAPI {

    /** The action a getPlatformInfo result reports. */
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String packageName = platform == SHARE_MEDIA.QQ ? "com.tencent.mobileqq"
                : platform == SHARE_MEDIA.SINA ? "com.sina.weibo" : "com.tencent.mm";
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (!isInstall(activity, platform)) {
            listener.onError(platform, ACTION_GET_PROFILE, new Throwable(platform + " app is not installed"));
        } else {
            listener.onCancel(platform, ACTION_GET_PROFILE);
        }
    }

    /** The sign-in options: nothing here reads them. */
    public void setShareConfig(UMShareConfig config) {
    }

    /** No platform screen was opened, so no result belongs to this SDK. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
