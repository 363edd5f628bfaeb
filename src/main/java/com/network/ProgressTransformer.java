/*
 * Wraps a request Observable so that, on normal completion, the host activity's hideLoading runs
 * on the main thread; nothing extra happens on error.
 */
package com.network;

import rx.Observable;
import rx.functions.Action0;

/**
 * 请求正常结束后在主线程隐藏宿主页面的加载状态；出错时的页面状态由订阅者处理
 */
public class ProgressTransformer<T> implements Observable.Transformer<T, T> {

    private final BaseBindActivity activity;

    public ProgressTransformer(BaseBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<T> call(Observable<T> observable) {
        // doOnCompleted does not fire on onError, so subscribers must clear the loading state
        // themselves on failure.
        return observable.doOnCompleted(new Action0() {
            @Override
            public void call() {
                if (activity == null) {
                    return;
                }
                // Completion may be signalled on a background thread, so the call is posted to the
                // UI thread before touching views.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideLoading();
                    }
                });
            }
        });
    }
}
