/*
 * Static helpers that send a purchase to the right payment screen or SDK. checkUserAccount posts a
 * signed request to the account-check endpoint with a progress indicator. On success,
 * jumpToOrderPay either notifies the shared static vipListener or opens OrderPayActivity.
 * openH5Pay reads a URL from JSON and opens it in H5PayWebActivity. launchWxPay builds a WeChat
 * PayReq from JSON and sends it if WeChat is installed. These methods cast the Context to
 * BaseActivity or Activity, so callers must pass an activity of that kind.
 */
package com.telralor.capricornsports.utils.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.callback.VoidCallback;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.UserAccountCheckRequest;
import com.telralor.base.network.response.UserAccountCheckResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.H5PayWebActivity;
import com.telralor.capricornsports.activity.OrderPayActivity;
import com.commonutil.LogUtil;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PayNavigator {

    public final static String productTypeZeroCode = "0";

    public final static String productTypeTwoCode = "2";

    public final static String productTypeFiveCode = "5";

    public final static String productTypeEightCode = "8";

    public final static int productTypeOne = 1;

    public final static int productTypeTwo = 2;

    // 已经是VIP用户
    private static VoidCallback vipListener;

    /**
     * A single static slot shared by all callers; a new call replaces the previous listener, and
     * it stays set until overwritten.
     */
    public static void setOnVipListener(VoidCallback listener){
        vipListener = listener;
    }

    /**
     * context must be a BaseActivity, because the ProgressTransformer cast and the later
     * transition override both depend on it.
     */
    public static void checkUserAccount(final Context context, final String productId, final String matchCode){

        UserAccountCheckRequest request = new UserAccountCheckRequest(productId, matchCode);

        // The request computes both the sign and the request map, and both go to the endpoint
        // together.
        ApiServiceLocator.createSocketFactory().checkUserAccount(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) context))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<UserAccountCheckResponse>(context, true) {
                    @Override
                    protected void onSuccess(UserAccountCheckResponse data) {

                        // Only a successful response reaches this point; ApiObserver handles
                        // failures.
                        jumpToOrderPay(context, data, productId, matchCode);

                    }
                });

    }

    private static void jumpToOrderPay(final Context context, UserAccountCheckResponse response, final String productId, final String matchCode){

        List<UserAccountCheckResponse.RespBean> respBeanList = response.getResp();

        // A null or empty list ends the flow with no navigation and no callback.
        if(respBeanList != null && !respBeanList.isEmpty()){

            // Only the first entry's status decides the route; status 2 means an existing VIP.
            int status = respBeanList.get(0).getStatus();

            // 已经是VIP用户
            if(status == 2){

                // If no listener is set, a VIP user gets no visible reaction at all.
                if(vipListener != null){

                    vipListener.onDone();

                }

            }else{

                Intent intent = new Intent(context, OrderPayActivity.class);

                intent.putExtra("product_id", productId);

                // The product type sent is always the literal "3", whatever the constants declared
                // above say.
                intent.putExtra("product_type", "3");

                intent.putExtra("match_code", matchCode);

                // The slide transition is applied straight after startActivity, which needs the
                // context to be a BaseActivity.
                context.startActivity(intent);

                ((BaseActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_empty);

            }

        }

    }

    public static void openH5Pay(Context context, String data, String schemeUrl){

        try {

            JSONObject jsonObject = new JSONObject(data);

            // optString gives an empty string when "url" is absent, so the web screen still opens,
            // with an empty URL.
            String url = jsonObject.optString("url");

            Intent intent = new Intent(context, H5PayWebActivity.class);

            intent.putExtra("web_url", url);

            intent.putExtra("web_scheme", schemeUrl);

            context.startActivity(intent);

            ((BaseActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_empty);

        } catch (JSONException e) {
            // Malformed JSON is only printed, and no screen opens.
            e.printStackTrace();
        }

    }

    public static void launchWxPay(Context context, String purchaseData){

        try {

            // The install check casts the context to Activity; when WeChat is missing, a toast is
            // shown and no request is sent.
            if(UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)){

                LogUtil.log("WXPayEntryActivity", purchaseData);

                JSONObject jsonObject = new JSONObject(purchaseData);

                PayReq req = new PayReq();

                // Each PayReq field is copied from the JSON key of the same WeChat name, and
                // missing keys become empty strings.
                req.appId = jsonObject.optString("appid");

                req.partnerId = jsonObject.optString("partnerid");

                req.prepayId = jsonObject.optString("prepayid");

                req.packageValue = jsonObject.optString("package");

                req.nonceStr = jsonObject.optString("noncestr");

                req.timeStamp = jsonObject.optString("timestamp");

                req.sign = jsonObject.optString("sign");

                // The API is created and registered with the appId from the same payload before
                // the request goes out.
                IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId, false);

                api.registerApp(req.appId);

                // The payment result does not come back here; WeChat delivers it to
                // WXPayEntryActivity, which posts a WxPayResultEvent.
                api.sendReq(req);

            }else{

                ToastUtil.show(context.getResources().getString(R.string.no_wx));

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
