/*
 * Tells the server that an advert was closed, sending a signed request for the given id while a
 * progress transformer is attached to the calling screen.
 */
package com.telralor.capricornsports.utils;

import android.content.Context;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.CloseAdvertRequest;
import com.telralor.base.network.response.BaseResponse;
import com.commonutil.LogUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;

/**
 * 关闭广告
 */
public class AdvertUtils {
    
    public static void closeAdvert(Context ctx, String advertId) {
        CloseAdvertRequest request = new CloseAdvertRequest(advertId);
        // ctx is cast to BaseActivity for the progress transformer, so callers must pass a
        // BaseActivity or this throws ClassCastException. The success handler only logs.
        ApiServiceLocator.createSocketFactory().submitCommand(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) ctx))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<BaseResponse>(ctx, false) {
                    
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        LogUtil.log("closeAdvert", "发送成功");
                    }
                    
                });
    }
}
