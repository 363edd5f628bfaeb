/*
 * Drives a PayPal checkout and then confirms it with the server. startPayment parses the purchase
 * JSON and keeps order_id in a static field. It then starts PayPalService and launches
 * PaymentActivity for a result. The host activity must forward that result to the static
 * onActivityResult. That method reads the payment id from the confirmation and passes it, with the
 * stored orderId, to checkPayPalId. On server success a PayPalEvent is posted on the default
 * EventBus. The shared orderId is reset to an empty string once the check completes or fails, and
 * stopPayService stops the service that startPayment started.
 */
package com.telralor.capricornsports.utils.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.model.PayPalEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.CheckPayPalIdRequest;
import com.telralor.base.network.response.BaseResponse;
import com.commonutil.LogUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPalUtil {

    private Activity activity;

    // 初始化一个paypal的配置
    private static PayPalConfiguration config = new PayPalConfiguration()
            .environment("live")
            .clientId(PayPalUtil.clientId);

    /**
     * This is a compile-time constant, so the config initializer above still sees its value even
     * though it runs first in declaration order.
     */
    private static final String clientId = "YOUR_PAYPAL_CLIENT_ID";

    /**
     * Static so the static result handler can pair a confirmation with the order that started it;
     * a second startPayment before the result arrives overwrites it.
     */
    private static String orderId;

    public PayPalUtil(Activity activity){
        this.activity = activity;
    }

    public void startPayment(String purchaseData){

        // With no activity, the call does nothing and gives no feedback.
        if(activity == null) return;

        try {

            JSONObject jsonObject = new JSONObject(purchaseData);

            // Missing fields fall back to defaults; for example, JSON without amount or money_type
            // produces a 0.01 USD charge, and a missing order_id leaves orderId empty.
            String amount = jsonObject.optString("amount", "0.01");
            String moneyType = jsonObject.optString("money_type", "USD");
            String desc = jsonObject.optString("desc", "365 Football");
            orderId = jsonObject.optString("order_id", "");

            Intent intent = new Intent(activity, PayPalService.class);

            intent.putExtra("com.paypal.android.sdk.paypalConfiguration", config);

            // The service and the payment screen both receive the same config under the SDK's
            // extra key.
            activity.startService(intent);

            // A non-numeric amount makes BigDecimal throw NumberFormatException, which the
            // JSONException catch below does not cover.
            PayPalPayment payment = new PayPalPayment(new BigDecimal(amount), moneyType, desc, "sale");

            Intent paymentIntent = new Intent(activity, PaymentActivity.class);

            paymentIntent.putExtra("com.paypal.android.sdk.paypalConfiguration", config);

            paymentIntent.putExtra("com.paypal.android.sdk.payment", payment);

            // Request code 0 is used; the caller's own onActivityResult must pass resultCode and
            // data on to the static method below.
            activity.startActivityForResult(paymentIntent, 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void onActivityResult(BaseActivity activity, int resultCode, Intent data){

        if (resultCode == Activity.RESULT_OK) {

            PaymentConfirmation confirm = (PaymentConfirmation) data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");

            if (confirm != null) {

                try {

                    // The confirmation is serialised with an indent of 4 for the log, then parsed
                    // again so its fields can be read.
                    LogUtil.log("pay_pal_result", confirm.toJSONObject().toString(4));

                    JSONObject jsonObject = new JSONObject(confirm.toJSONObject().toString(4));

                    // The id inside the "response" object is what the server receives as the payer
                    // id.
                    String payerId = jsonObject.optJSONObject("response").optString("id", "");

                    checkPayPalId(activity, payerId);

                } catch (JSONException e) {
                    LogUtil.log("pay_pal_result", "no confirmation data: " + e.toString());
                }
            }

        }else if(resultCode == Activity.RESULT_CANCELED){

            LogUtil.log("pay_pal_result", "The user canceled.");

        }else if(resultCode == 2){

            // Result code 2 is logged as an invalid payment or configuration, and any other code
            // is ignored.
            LogUtil.log("pay_pal_result", "Invalid payment / config set");

        }

    }

    private static void checkPayPalId(BaseActivity activity, String payerId){

        // Pairs the payer id with the orderId stored by the most recent startPayment.
        CheckPayPalIdRequest request = new CheckPayPalIdRequest(orderId, payerId);

        ApiServiceLocator.createSocketFactory().submitCommand(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(activity))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<BaseResponse>(activity) {

                    @Override
                    protected void onSuccess(BaseResponse data) {

                        // Success is reported only through the event bus; nothing is returned to
                        // the caller.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new PayPalEvent());

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                        // orderId is also cleared on business and network errors below, so no
                        // terminal path leaves a stale order for the next check.
                        orderId = "";

                    }

                    @Override
                    protected void showBusinessError(BaseResponse response) {
                        super.showBusinessError(response);

                        orderId = "";

                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);

                        orderId = "";

                    }

                });

    }

    public static void stopPayService(Context context){

        // A null context is ignored, so calling this without a started service does nothing.
        if(context == null) return;

        Intent intent = new Intent(context, PayPalService.class);

        context.stopService(intent);

    }

}
