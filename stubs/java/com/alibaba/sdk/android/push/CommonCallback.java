// Stand-in for Aliyun push (not served by any registry): told how a push call ended.
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
