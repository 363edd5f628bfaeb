/*
 * Receives WeChat payment responses, turns the error code into a WxPayResultEvent on the default
 * EventBus, and then closes itself. onCreate and onNewIntent both pass the incoming intent to the
 * WeChat API, so a response delivered to an instance that already exists is also handled through
 * onResp.
 */
package com.telralor.capricornsports.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telralor.base.model.WxPayResultEvent;
import com.commonutil.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, "");

		api.handleIntent(getIntent(), this);

	}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in line with the latest delivery before it is handled.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {

        if(resp == null){
            LogUtil.log(TAG, "空返回值");
        }else {
            LogUtil.log(TAG, "不为空");
            // 0 支付成功；-2 用户取消；其他 支付失败
            LogUtil.log(TAG, resp.errCode + "");
            // errCode 0 posts WxPayResultEvent(true, false), -2 posts (false, true), and every
            // other code posts (false, false).
            switch (resp.errCode){
                case 0:

                    EventBus.getDefault().post(new WxPayResultEvent(true, false));

                    break;

                case -2:

                    EventBus.getDefault().post(new WxPayResultEvent(false, true));

                    break;

                default:

                    EventBus.getDefault().post(new WxPayResultEvent(false, false));

                    break;

            }

        }

        // The activity finishes in every case, including a null response, so it never stays on
        // screen.
        this.finish();
	}
}
