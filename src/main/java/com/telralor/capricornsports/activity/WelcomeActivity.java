/*
 * Launch screen: shows the configured splash image, then continues at once if the user agreement
 * was accepted before, or asks first. Accepting stores the choice and calls start; declining
 * finishes the activity. start reports the push device id to the server without waiting for an
 * answer and opens MainActivity after 1.5 seconds. onDestroy drops that pending launch if the
 * screen goes away first.
 */
package com.telralor.capricornsports.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.DeviceDataRequest;
import com.telralor.base.network.response.BaseResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.utils.AppIconConfig;
import com.telralor.capricornsports.utils.CustomDialog;
import com.network.transformer.SchedulerTransformer;

/**
 * 启动页：展示闪屏，用户同意协议后上报设备并进入首页
 */
@Route(path = "/mojiety/welcome")
public class WelcomeActivity extends BaseActivity {

    /**
     * Handler created with the activity; it holds the delayed launch that start posts.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        showLoadingOnCreate = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ((ImageView) findViewById(R.id.iv_flash)).setImageResource(AppIconConfig.flashIcon);
        if (UserSession.getInstance().isUserAgree(this)) {
            start();
        } else {
            showAgreeDialog();
        }
    }

    /**
     * 首次启动时的用户协议弹窗：同意后记住并继续，不同意则退出
     */
    private void showAgreeDialog() {
        final CustomDialog.Builder builder = new CustomDialog.Builder(this, R.layout.view_exit);
        // The dialog is built as not cancelable, so the user can only leave it through one of its
        // two buttons.
        final CustomDialog dialog = builder.setThemeResId(R.style.TransparentTheme)
                .setLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setText(R.id.tv_title, getResources().getString(R.string.user_agree_title))
                .setText(R.id.tv_desc, getResources().getString(R.string.user_agree_desc))
                .setText(R.id.tv_cancel, getResources().getString(R.string.user_disagree))
                .setText(R.id.tv_sure, getResources().getString(R.string.user_agree))
                .setCancelable(false)
                .create();
        builder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        }).setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The choice is saved before start runs, so later launches skip the dialog.
                UserSession.getInstance().setUserAgree(appContext, true);
                start();
            }
        });
        dialog.showSafely();
    }

    private void start() {
        // 推送设备id，登录时作为ali_id上报
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        UserSession.getInstance().setUserRole(deviceId);
        DeviceDataRequest request = new DeviceDataRequest(appContext, deviceId);
        // Fire-and-forget report: its response is ignored, and the launch below does not wait for
        // it.
        ApiServiceLocator.createSocketFactory()
                .submitCommand(request.getSign(), request.getRequestMap())
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<BaseResponse>(appContext, false, false) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                    }
                });
        // Opens MainActivity 1500 ms after start, whether or not the device report has finished,
        // and finishes the splash so it leaves the back stack.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                finish();
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending launch so MainActivity is not opened after the splash has been
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
