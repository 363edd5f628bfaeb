/*
 * Inherits all WeChat callback handling unchanged from the Umeng WXCallbackActivity.
 */
package com.telralor.capricornsports.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
