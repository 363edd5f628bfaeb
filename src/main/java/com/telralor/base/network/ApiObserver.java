/*
 * Subscriber base for API calls that shows a loading dialog on start when showLoading is set and
 * the network is connected, hides it on completion or error, and toasts a non-empty error message
 * when showToast is set. Each item is read as a BaseResponse: code 0 goes to the subclass's
 * onSuccess, and any other code goes to showBusinessError.
 */
package com.telralor.base.network;

import android.content.Context;
import android.text.TextUtils;

import com.telralor.base.network.response.BaseResponse;
import com.commonutil.LogUtil;
import com.commonutil.NetworkUtils;
import com.commonutil.ToastUtil;
import com.network.exception.ApiException;
import com.network.subscriber.BaseSubscriber;

public abstract class ApiObserver<T> extends BaseSubscriber<T> {
    private static final int SUCCESS_CODE = 0;
    private static final String TAG;

    /**
     * Both flags are fixed at construction; the shorter constructors keep loading off and toasts
     * on.
     */
    private boolean showLoading = false;
    private boolean showToast = true;
    private Context context;

    static {
        TAG = "h";
    }

    public ApiObserver(Context context) {
        this.context = context;
    }

    public ApiObserver(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    public ApiObserver(Context context, boolean showLoading, boolean showToast) {
        this.context = context;
        this.showLoading = showLoading;
        this.showToast = showToast;
    }

    @Override
    public void onStart() {
        super.onStart();
        //网络可用且需要时显示加载弹框
        if(NetworkUtils.isConnected(context) && showLoading){
            LoadingHelper.showLoading(context);
        }

    }

    @Override
    public void onCompleted() {
        LoadingHelper.hideLoading();
    }

    @Override
    protected void onError(ApiException e) {
        LogUtil.log(TAG, "onError: " + e.message + "code: " + e.code);
        LoadingHelper.hideLoading();
        if(showToast && !TextUtils.isEmpty(e.message)){
            ToastUtil.show(e.message);
        }
    }


    @Override
    public void onNext(T t) {
        // T must be a BaseResponse type, because the unbounded T is cast here for every item.
        if(((BaseResponse)t).getCode() == SUCCESS_CODE){
            onSuccess(t);
        }else{
            showBusinessError(t);
        }
    }


    /**
     * 默认显示失败msg
     */
    protected void showBusinessError(T t){
        ToastUtil.show(((BaseResponse)t).getMsg());
    }
    protected abstract void onSuccess(T t);
}
