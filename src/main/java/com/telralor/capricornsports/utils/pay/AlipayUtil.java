/*
 * Runs an Alipay payment on a background thread and maps the SDK's status code to one of three
 * callbacks. pay starts a new PayThread. That thread builds a PayTask bound to the stored activity
 * and calls payV2. handleResult then reads "resultStatus" and "result" from the returned map. The
 * callbacks therefore run on that worker thread, not the UI thread.
 */
package com.telralor.capricornsports.utils.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayUtil {

    private Activity activity;

    private PayCallback callback;

    public interface PayCallback{

        void onSuccess(String message, String result);

        void onPending(String message);

        void onFailure(String message);

    }

    public AlipayUtil(Activity activity, PayCallback callback){
        this.activity = activity;

        this.callback = callback;
    }

    /**
     * Each call starts its own thread, and the method returns at once, before the payment is done.
     */
    public void pay(String orderInfo){
        Thread payThread = new PayThread(orderInfo);
        payThread.start();
    }

    private class PayThread extends Thread{

        String orderInfo;

        public PayThread(String orderInfo){
            this.orderInfo = orderInfo;
        }

        @Override
        public void run() {
            PayTask alipay = new PayTask(activity);
            // payV2 blocks until the payment flow ends, which is why it runs here and not on the
            // caller's thread.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            handleResult(result);
        }
    }

    private void handleResult(Map<String, String> map){

        String result = map.get("result");

        String resultStatus = map.get("resultStatus");

        // TextUtils.equals accepts null, so a missing status falls through to the generic failure
        // branch.
        if(TextUtils.equals(resultStatus, "9000")){

            // With no callback set, the result is dropped silently in every branch.
            if(callback!=null)
                callback.onSuccess("支付成功", result);

        }else if(TextUtils.equals(resultStatus, "8000")){

            if(callback!=null)
                callback.onPending("支付等待确认");

        }else if(TextUtils.equals(resultStatus, "6001")){

            if(callback!=null)
                callback.onFailure("支付取消");

        }else if(TextUtils.equals(resultStatus, "6002")){

            if(callback!=null)
                callback.onFailure("网络错误");

        }else{

            if(callback!=null)
                callback.onFailure("支付失败");

        }

    }

}
