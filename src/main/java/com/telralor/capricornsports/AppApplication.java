/*
 * Initialises the process-wide services when the app process starts: routing, cloud push with
 * vendor channels, social sharing, the customer-service SDK, the shared app base and the toast
 * utility, then a lifecycle watcher. onCreate runs these in a fixed order after the superclass
 * call and sets the log mode last, from the build's debug flag. The lifecycle watcher counts
 * started activities and, each time the app comes back from the background, posts the push device
 * ID on the default event bus.
 */
package com.telralor.capricornsports;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.HuaWeiRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.telralor.base.model.PushDeviceIdEvent;
import com.telralor.base.utils.GlideUnicornImageLoader;
import com.commonutil.LogUtil;
import com.commonutil.ToastUtil;
import com.qiyukf.unicorn.api.SavePowerConfig;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe  App 运行时业务/功能初始化等
 **/
public class AppApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        initArouter();
        initPush();
        initShare();
        initUnicorn();

        initAppBase();
        initCommonUtils();
        // Registered inside onCreate, before any activity of this process is started, so the
        // watcher's counter starts at zero and sees every start and stop.
        registerLifecycleCallbacks();

        // 在这里可以决定release日志的开启/关闭
        LogUtil.setDebugMode(BuildConfig.DEBUG);
    }

    private void initArouter() {
        ARouter.init(this);
    }

    private void initCommonUtils() {
        ToastUtil.init(this);
    }

    private void initPush() {
        //阿里云推送初始化
        PushServiceFactory.init(this);
        CloudPushService                              pushService         = PushServiceFactory.getCloudPushService();
        // The result of registration is only logged, so a failed registration does not stop the
        // sharing, customer-service and base setup that follow.
        pushService.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtil.log("", "init cloudchannel success");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtil.log("", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
        // Vendor push channels are registered with build-time IDs after the main cloud push
        // service has been initialised and registered.
        MiPushRegister.register(this, BuildConfig.MI_APP_ID, BuildConfig.MI_APP_KEY);
        HuaWeiRegister.register(this);

    }

    private void initShare() {
        UMShareAPI.get(this);
        PlatformConfig.setWeixin(BuildConfig.WEIXIN_APP_ID, BuildConfig.WEIXIN_APP_ID);
        PlatformConfig.setQQZone(BuildConfig.QQ_APP_ID, BuildConfig.QQ_APP_ID);
        PlatformConfig.setSinaWeibo(BuildConfig.WEIXIN_APP_ID, BuildConfig.QQ_APP_ID, BuildConfig.WEIBO_REDIRECT_URL);
    }

    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Set once every started activity has stopped and never reset, so the first launch
            // posts nothing and every later return from the background posts the device ID.
            private boolean wentToBackground = false;
            // Activities started but not yet stopped. Moving between screens never brings it to
            // zero, because the new activity is started before the old one is stopped.
            private int startedActivities = 0;

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                LogUtil.log("lifecycle", activity + "onActivitySaveInstanceState");
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtil.log("lifecycle", activity + "onActivityCreated");

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LogUtil.log("lifecycle", activity + "onActivityDestroyed");

            }

            @Override
            public void onActivityPaused(Activity activity) {
                LogUtil.log("lifecycle", activity + "onActivityPaused");

            }

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtil.log("lifecycle", activity + "onActivityResumed");

            }

            @Override
            public void onActivityStarted(Activity activity) {
                LogUtil.log("lifecycle", activity + "onActivityStarted");
                // Trace: launch starts A, the count goes 0 to 1 and nothing is posted because the
                // flag is still false. Stopping A brings the count to 0 and sets the flag.
                // Starting A again sees a count of 0 with the flag set, so the event is posted,
                // then the count goes to 1.
                if (startedActivities == 0 && wentToBackground) {
                    // 从后台回到前台，发送带设备 ID 的事件
                    LogUtil.log("lifecycle", "");
                    EventBus.getDefault().post(new PushDeviceIdEvent(PushServiceFactory.getCloudPushService().getDeviceId()));
                }
                startedActivities++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                LogUtil.log("lifecycle", activity + "onActivityStopped");
                // The count is decremented before the check, so the stop of the last visible
                // activity is the one that reaches zero.
                startedActivities--;
                if (startedActivities == 0) {
                    // 所有 Activity 都已停止，应用进入后台
                    LogUtil.log("lifecycle", "");
                    wentToBackground = true;
                }
            }
        });
    }

    private void initAppBase() {
        com.telralor.base.appbase.AppBaseManager.getInstance().init(this);
    }

    private void initUnicorn() {
        // Passes the options built below and an image loader created with this context.
        Unicorn.init(this, BuildConfig.UNICORN_APP_KEY, createYsfOptions(), new GlideUnicornImageLoader(this));
    }

    private YSFOptions createYsfOptions() {
        // Both configs are attached with their default values; none of their fields are changed
        // here.
        YSFOptions     options = new YSFOptions();
        StatusBarNotificationConfig statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig = statusBarNotificationConfig;
        options.savePowerConfig = new SavePowerConfig();
        return options;
    }


}
