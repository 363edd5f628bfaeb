/*
 * Wraps the Umeng social SDK for third-party login and sharing. authorize fetches the user's
 * platform profile and sends its uid to the server's third-party login. The reply then either
 * saves the returned session and posts a LoginEvent, or opens the bind-phone screen with the
 * profile data. share2 turns a JSON description into a web share aimed at one platform or at a
 * share board. The hosting activity forwards its results through onActivityResult2 and frees SDK
 * resources with release2.
 */
package com.telralor.capricornsports.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.model.LoginEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.LoginThirdRequest;
import com.telralor.base.network.response.LoginResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.LoginThirdBindPhoneActivity;
import com.commonutil.LogUtil;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：分享登录的帮助类<br>
 */
public class ShareLoginHelper {


    /**
     * These are the values of the JSON type field read in share2; each one maps to a single Umeng
     * platform.
     */
    public final static int SHARE_TYPE_WEIXIN = 0;
    public final static int SHARE_TYPE_QQ = 1;
    public final static int SHARE_TYPE_SINA = 2;

    public final static int SHARE_TYPE_WEIXIN_CIRCLE = 3;

    /**
     * Type -1 opens a board listing WeChat, WeChat circle, QQ and Sina instead of sharing
     * directly.
     */
    public final static int SHARE_TYPE_BOARD = -1;


    /**
     * 分享登录的授权
     *
     * @param activity
     * @param share_media 平台：QQ、WEIXIN 等
     */
    public static void authorize(final Activity activity, final String thirdId, SHARE_MEDIA share_media) {
        // The listener performs the server login. The activity must be a BaseActivity because
        // onComplete casts it for the progress indicator.
        UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                LogUtil.log("ShareAction", " onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, final Map<String, String> map) {
                LogUtil.log("ShareAction", " onComplete");
                // A null profile map ends the flow silently, with no toast and no request.
                if (null == map) return;
                ToastUtil.show(activity.getResources().getString(R.string.empower_success));

                // Only the platform uid is sent along with thirdId. The rest of the map is kept
                // for the bind-phone screen in case the server returns no account.
                LoginThirdRequest loginThirdRequest = new LoginThirdRequest(thirdId, map.get("uid"));
                ApiServiceLocator.createSocketFactory().loginByThirdParty(loginThirdRequest.getSign(), loginThirdRequest.getRequestMap())
                        .compose(new ProgressTransformer((BaseActivity) activity))
                        .compose(new SchedulerTransformer())
                        .subscribe(new ApiObserver<LoginResponse>(activity, true) {
                            @Override
                            protected void onSuccess(LoginResponse loginResponse) {
                                handleLoginResponse(activity, loginResponse, thirdId, map);
                            }

                        });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int i, final Throwable throwable) {
                LogUtil.log("ShareAction", " onError");
                // A missing app gets a specific toast only for WeChat and QQ; other platforms show
                // nothing. When the app is installed but authorization still fails, the generic
                // failure toast is shown and the error is logged.
                boolean isInstall = UMShareAPI.get(activity).isInstall(activity, platform);

                if (!isInstall) {
                    if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                        ToastUtil.show(activity.getResources().getString(R.string.no_wx));
                    } else if (platform.equals(SHARE_MEDIA.QQ)) {
                        ToastUtil.show(activity.getResources().getString(R.string.no_q));
                    }
                } else {
                    ToastUtil.show(activity.getResources().getString(R.string.empower_failure));
                    LogUtil.log("ShareAction", "i=" + i + "Throwable" + throwable.toString());
                }

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int i) {
                LogUtil.log("ShareAction", " onCancel");
            }
        };
        UMShareConfig config = new UMShareConfig();

        // Authorization is requested before user info is fetched. The config is set before
        // getPlatformInfo so that it applies to this request.
        config
                .isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);
        UMShareAPI.get(activity).getPlatformInfo(activity, share_media, umAuthListener);

    }


    /**
     * The profile keys name, uid, unionid and iconurl are copied into intent extras, and a missing
     * key gives a null extra. When account data is present, only the first entry is saved.
     */
    private static void handleLoginResponse(Activity context, LoginResponse LoginResponse, String thirdId, Map<String, String> map) {
        List<LoginResponse.RespBean> respList = LoginResponse.getResp();
        if (respList == null || respList.isEmpty()) {   //没有返回登录信息，跳去绑定手机页面
            Intent intent = new Intent(context, LoginThirdBindPhoneActivity.class);
            intent.putExtra("nick_name", map.get("name"));
            intent.putExtra("third_id", thirdId);
            intent.putExtra("uid", map.get("uid"));
            intent.putExtra("union_id", map.get("unionid"));
            intent.putExtra("head_img_url", map.get("iconurl"));
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_empty);

        } else {    //保存登录信息
            UserSession.getInstance().saveLoginInfo(context, respList.get(0));
            EventBus.getDefault().post(new LoginEvent()); //通知登录成功
        }
    }


    /**
     * json中的type：0微信 1QQ 2新浪 3朋友圈 -1分享面板
     * json {"share_link":"...",
     * "share_imgUrl":"...",
     * "share_title":"...",
     * "share_desc":"...",
     * "type":0
     * }
     */
    public static void share2(Activity context, String cxt, UMShareListener umShareListener) {

        try {

            // Null or empty text does nothing. Malformed JSON throws a JSONException, which is
            // printed and swallowed, so no share happens and the listener is never called.
            if (!TextUtils.isEmpty(cxt)) {
                LogUtil.log("ShareAction", cxt);
                JSONObject object = new JSONObject(cxt);
                // optString returns an empty string for a missing key, so absent fields give an
                // empty link, image, title or description rather than an error.
                String shareUrl = object.optString("share_link");
                String shareLogoUrl = object.optString("share_imgUrl");
                String shareTitle = object.optString("share_title");
                String shareContent = object.optString("share_desc");
                // optInt defaults to 0, so JSON without a type shares to WeChat. A value outside
                // -1 to 3, such as 5, matches no case and nothing is shared.
                int shareType = object.optInt("type");
                //网页分享
                com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(shareUrl);
                web.setTitle(shareTitle);
                UMImage image = new UMImage(context, shareLogoUrl);//网络图片
                web.setThumb(image);
                web.setDescription(shareContent);

                ShareAction shareAction = new ShareAction(context).withMedia(web);
                // This callback serves the direct shares; shareBoard builds its own action with
                // the same listener.
                shareAction.setCallback(umShareListener);
                switch (shareType) {
                    case SHARE_TYPE_WEIXIN:
                        shareAction.setPlatform(SHARE_MEDIA.WEIXIN).share();

                        // Each of the four direct types records an analytics event right after the
                        // share call. The board path records none.
                        MobclickAgent.onEvent(context, ViewIds.activityShare, "WEIXIN");
                        break;
                    case SHARE_TYPE_QQ:
                        shareAction.setPlatform(SHARE_MEDIA.QQ).share();
                        MobclickAgent.onEvent(context, ViewIds.activityShare, "QQ");
                        break;
                    case SHARE_TYPE_SINA:
                        shareAction.setPlatform(SHARE_MEDIA.SINA).share();
                        MobclickAgent.onEvent(context, ViewIds.activityShare, "SINA");
                        break;

                    case SHARE_TYPE_WEIXIN_CIRCLE:
                        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                        MobclickAgent.onEvent(context, ViewIds.activityShare, "WEIXIN_CIRCLE");
                        break;

                    case SHARE_TYPE_BOARD:
                        shareBoard(context, web, umShareListener);
                        break;

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a separate action with the same web content and callback, limits it to four platforms
     * and hides the board's page indicator.
     */
    private static void shareBoard(Activity activity, com.umeng.socialize.media.UMWeb web, UMShareListener umShareListener) {
        ShareAction shareAction = new ShareAction(activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                .setCallback(umShareListener);
        ShareBoardConfig config = new ShareBoardConfig();
        config.setIndicatorVisibility(false);
        shareAction.open(config);

    }


    /**
     * 分享图片
     *
     * @param activity
     * @param umImage
     * @param share_media
     * @param umShareListener
     */
    public static void shareImage(Activity activity, UMImage umImage, SHARE_MEDIA share_media, UMShareListener umShareListener) {
        // Shares an image straight to the given platform, with no board and no analytics event.
        new ShareAction(activity)
                .withMedia(umImage)
                .setPlatform(share_media)
                .setCallback(umShareListener)
                .share();
    }


    /**
     * 把Activity的onActivityResult转给友盟分享SDK
     *
     * @param arg0
     * @param arg1
     * @param arg2
     */
    public static void onActivityResult2(Activity activity, int arg0, int arg1, Intent arg2) {
        // Passes the activity result to UMShareAPI so the SDK can deliver its auth and share
        // callbacks.
        UMShareAPI.get(activity).onActivityResult(arg0, arg1, arg2);
    }

    /**
     * 释放友盟分享的资源
     */
    public static void release2(Activity activity) {
        // Releases what UMShareAPI holds for this activity.
        UMShareAPI.get(activity).release();
    }

}
