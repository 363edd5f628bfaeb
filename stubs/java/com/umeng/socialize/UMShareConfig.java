// Stand-in for Umeng share (not served by any registry): sign-in options, which no platform SDK here reads.
package com.umeng.socialize;

public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        return this;
    }
}
