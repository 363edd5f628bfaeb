/*
 * Shows the account page: the user's name and description, VIP status and date, bean count,
 * sign-in text, two navigation lists, an optional ad image and a closable floating icon. A
 * getUserInfo request runs on resume, on pull-to-refresh, and on login and sign-in events, and
 * bindUserInfo writes the response into UserSession and SpUtils preferences. updateUserViews then
 * reads those preferences back into the views, so cached values appear at initData before any
 * response arrives. floatAd and floatIcon keep the latest operation entries for the click
 * handlers. EventBus registration in initData is paired with unregistration in onDestroyView.
 */
package com.telralor.capricornsports.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.model.LoginStateEvent;
import com.telralor.base.model.SignInEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.SignInRequest;
import com.telralor.base.network.request.UserInfoRequest;
import com.telralor.base.network.response.SignInResponse;
import com.telralor.base.network.response.UserInfoResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.LoginActivity;
import com.telralor.capricornsports.activity.MJBeanActivity;
import com.telralor.capricornsports.activity.MJVipActivity;
import com.telralor.capricornsports.activity.MainActivity;
import com.telralor.capricornsports.activity.SettingActivity;
import com.telralor.capricornsports.activity.UserInfoEditActivity;
import com.telralor.capricornsports.adapter.MainMeAdapter;
import com.telralor.capricornsports.adapter.MainMeItemAdapter;
import com.telralor.capricornsports.utils.AdvertUtils;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.capricornsports.utils.RewardDialogs;
import com.telralor.customviews.CustomGridView;
import com.telralor.customviews.CustomListView;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.commonutil.SpUtils;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的模块
 */

public class MainMeFragment extends BaseFragment {


    @BindView(R.id.ll_sign_in)
    LinearLayout llSignIn;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.iv_user_setting)
    ImageView ivUserSetting;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_content)
    TextView tvUserContent;
    @BindView(R.id.ll_bean)
    LinearLayout llBean;
    @BindView(R.id.tv_bean_num)
    TextView tvBeanNum;
    @BindView(R.id.ll_top)
    FrameLayout llTop;
    @BindView(R.id.gv_up)
    CustomGridView gvUp;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.gv_down)
    CustomListView gvDown;
    @BindView(R.id.srl_me)
    SmartRefreshLayout srlMe;
    @BindView(R.id.tv_vip_date)
    TextView tvVipDate;
    @BindView(R.id.iv_me_ad)
    ImageView ivMeAd;
    @BindView(R.id.fl_float)
    FrameLayout flFloat;
    @BindView(R.id.iv_float)
    ImageView ivFloat;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.iv_edit_user_info)
    ImageView ivEditUserInfo;
    private Unbinder binding;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    /**
     * Replaced on every bindOperateInfo. While null, taps on the ad image do nothing.
     */
    private UserInfoResponse.RespBean.UserCenterOperateInfoBean.OperateFloatBean floatAd;
    /**
     * Also replaced by bindOperateInfo. The float image and close button both act only while it is
     * non-null.
     */
    private UserInfoResponse.RespBean.UserCenterOperateInfoBean.OperateIconBean floatIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_main;
    }

    @Override
    protected void initData() {
        MobclickAgent.onEvent(context, ViewIds.mainMe);
        hideLoading();
        binding = ButterKnife.bind(this, rootView);
        // Registers isLogined and isSignIn. onDestroyView unregisters, so the pair must stay
        // balanced across view recreation.
        EventBus.getDefault().register(this);
        initViews();
        // Fills the views from stored preferences before any network data arrives.
        updateUserViews();
        setupListeners();
    }

    private void setupListeners() {
        srlMe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 加载用户信息
                loadUserInfo();
            }
        });

        llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to login with an empty tag; logged-in users go to profile
                // editing.
                if (!UserSession.getInstance().isLogin()) {
                    navigateToLogin("");
                } else {
                    openActivity(UserInfoEditActivity.class, null);
                }
            }
        });

        ivUserSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SettingActivity.class, null);
            }
        });

        llVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, ViewIds.meVip);
                // vip_url is written by bindUserInfo. An empty or absent value opens
                // MJVipActivity, otherwise the stored URL is routed.
                String vipUrl = (String) SpUtils.get(context, "vip_url", "");
                if (TextUtils.isEmpty(vipUrl)) {
                    openActivity(MJVipActivity.class, null);
                } else {
                    AppRouter.route(context, vipUrl);
                }
            }
        });

        llBean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, ViewIds.meBean);
                openActivity(MJBeanActivity.class, null);
            }
        });

        ivMeAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (floatAd != null) {
                    AppRouter.route(context, floatAd.getRouter());
                }
            }
        });

        ivFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (floatIcon != null) {
                    AppRouter.route(context, floatIcon.getRouter());
                }
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the float area and reports the icon's operate id to AdvertUtils. A later
                // bindOperateInfo shows the area again if the response still carries an icon URL.
                if (floatIcon != null) {
                    flFloat.setVisibility(View.GONE);
                    AdvertUtils.closeAdvert(context, floatIcon.getOperate_id());
                }
            }
        });

        llSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-in needs a login. The request casts context to BaseActivity, so the host
                // activity must be one or the cast throws ClassCastException.
                if (UserSession.getInstance().isLogin()) {
                    SignInRequest request = new SignInRequest();
                    ApiServiceLocator.createSocketFactory().signIn(request.getSign(), request.getRequestMap())
                            .compose(new ProgressTransformer((BaseActivity) context))
                            .compose(new SchedulerTransformer())
                            .subscribe(new ApiObserver<SignInResponse>(context, true) {
                                @Override
                                protected void onSuccess(SignInResponse response) {
                                    List<SignInResponse.RespBean> resp = response.getResp();
                                    if (resp != null && !resp.isEmpty()) {
                                        // Only the first response entry feeds the reward dialog,
                                        // and an empty or null list shows nothing.
                                        RewardDialogs.showSignInDialog(context, resp.get(0));
                                    }
                                }
                            });
                } else {
                    navigateToLogin("");
                }
            }
        });
    }

    /**
     * The argument is stored under "tag"; both callers in this class pass an empty string.
     */
    private void navigateToLogin(String favorite) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", favorite);
        openActivity(LoginActivity.class, bundle);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
    }

    private void initViews() {
        // Pads the top area for the status bar, then sizes it to the full screen width with a
        // height of two fifths of that width. For example, 1080 px wide gives 1080 * 2 / 5 = 432
        // px, using integer division after the multiply.
        DensityUtils.fitStatusBar(context, llTop);
        srlMe.setEnableRefresh(true).setEnableOverScrollBounce(false).setEnableHeaderTranslationContent(true).setEnableFooterTranslationContent(false).setEnablePureScrollMode(false);
        llTop.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(context),
                DensityUtils.getScreenWidth(context) * 2 / 5));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, including after returning from the screens
        // opened by the click handlers.
        loadUserInfo();
    }

    private void loadUserInfo() {
        UserInfoRequest request = new UserInfoRequest();
        // ProgressTransformer casts getActivity() to MainActivity, so this fragment must be hosted
        // there or the cast throws.
        ApiServiceLocator.createSocketFactory().getUserInfo(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((MainActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<UserInfoResponse>(context, false, false) {
                    @Override
                    protected void onSuccess(UserInfoResponse response) {
                        // The bound views are null once onDestroyView has run.
                        if (srlMe != null) {
                            // bindUserInfo touches many bound views, so it is skipped once they
                            // have been cleared.
                            bindUserInfo(response);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Stops the pull-to-refresh animation; the same null check covers a
                        // response that completes after the view is gone.
                        if (srlMe != null) {
                            srlMe.finishRefresh();
                        }
                    }
                });
    }

    private void bindUserInfo(UserInfoResponse response) {
        // A null or empty resp list leaves the session, the preferences and the views unchanged.
        List<UserInfoResponse.RespBean> resp = response.getResp();
        if (resp != null && !resp.isEmpty()) {
            UserInfoResponse.RespBean respBean = resp.get(0);

            // 合并session与sharedPreferences的数据
            UserSession.getInstance().setLoggedIn(!TextUtils.isEmpty((String) SpUtils.get(context, "token", "")));
            UserSession.getInstance().setHeadImgUrl(respBean.getUser_info().getHead_image());
            SpUtils.put(context, "headerUrl", respBean.getUser_info().getHead_image());
            UserSession.getInstance().setNickName(respBean.getUser_info().getNick_name());
            SpUtils.put(context, "nickName", respBean.getUser_info().getNick_name());
            // VIP is true only when the status equals 1; any other value, including 0, means not
            // VIP.
            UserSession.getInstance().setVip(1 == respBean.getUser_vip_info().getStatus());
            SpUtils.put(context, "vipStatus", 1 == respBean.getUser_vip_info().getStatus());
            UserSession.getInstance().setValidStr(respBean.getUser_vip_info().getValid_str());
            SpUtils.put(context, "vipDate", respBean.getUser_vip_info().getValid_str());
            // The same URL goes to preferences for the llVip click handler and to the session
            // further down.
            SpUtils.put(context, "vip_url", respBean.getUser_center_info().getVip_url());
            SpUtils.put(context, "beanNum", respBean.getUser_mopiao_info().getNum());
            SpUtils.put(context, "beanNumStr", respBean.getUser_mopiao_info().getNum_str());

            UserSession.getInstance().setQqKey(respBean.getUser_center_info().getQq_key());
            UserSession.getInstance().setVipUrl(respBean.getUser_center_info().getVip_url());
            UserSession.getInstance().setWx(respBean.getUser_center_info().getWx());
            UserSession.getInstance().setQq(respBean.getUser_center_info().getQq());

            SpUtils.put(context, "userDesc", respBean.getUser_center_desc());

            // When the description is empty, tvSignIn keeps whatever text it showed before.
            if (!TextUtils.isEmpty(respBean.getRegister_record_desc())) {
                SpannableStringBuilder builder = new SpannableStringBuilder(respBean.getRegister_record_desc());
                List<Integer> bigs = respBean.getRegister_record_desc_big_index();
                // bigs holds the start index and the length of the enlarged part
                if (bigs != null && bigs.size() >= 2) {
                    // The index list gives the start and the length of the enlarged part. For
                    // example, "Signed 3 days" with [7, 1] spans 7 to 8, so only "3" becomes 17
                    // dp. Both indices must fall within the text, or setSpan throws.
                    builder.setSpan(new AbsoluteSizeSpan(17, true), bigs.get(0), bigs.get(0) + bigs.get(1), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                tvSignIn.setText(builder);
            }
            // Both lists get new adapters on every response rather than updating the existing
            // ones.
            gvUp.setAdapter(new MainMeAdapter(context, respBean.getBasic_navigation()));
            gvDown.setAdapter(new MainMeItemAdapter(context, respBean.getPlug_in_navigation()));

            bindOperateInfo(respBean);

            // Runs after the preference writes above, since it reads its values back from
            // preferences.
            updateUserViews();
        }
    }

    private void bindOperateInfo(UserInfoResponse.RespBean respBean) {
        UserInfoResponse.RespBean.UserCenterOperateInfoBean operateInfo = respBean.getUser_center_operate_info();
        // getUser_center_operate_info() is dereferenced without a check, so the response must
        // include it.
        floatAd = operateInfo.getOperate_float();
        if (floatAd != null && !TextUtils.isEmpty(floatAd.getUrl())) {
            ivMeAd.setVisibility(View.VISIBLE);
            // The image height is the screen width times the entry's height-to-width ratio,
            // truncated to int. For example, 1080 px * 0.25 gives 270 px.
            ivMeAd.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (DensityUtils.getScreenWidth(context) * floatAd.getHeight_width())));
            ImageLoader2.loadImage(context, ivMeAd, floatAd.getUrl());
        } else {
            ivMeAd.setVisibility(View.GONE);
        }

        floatIcon = operateInfo.getOperate_icon();
        // The float area shows only with a non-empty icon URL and is hidden otherwise.
        if (floatIcon != null && !TextUtils.isEmpty(floatIcon.getUrl())) {
            flFloat.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(context, ivFloat, floatIcon.getUrl());
        } else {
            flFloat.setVisibility(View.GONE);
        }
    }


    /**
     * Every value comes from preferences with empty or false defaults, so before any response the
     * page shows blank text and the non-VIP label.
     */
    private void updateUserViews() {
        tvVip.setText(context.getResources()
                .getString((boolean) SpUtils.get(context, "vipStatus", false)
                        ? R.string.my_vip
                        : R.string.open_vip));
        tvVipDate.setText((String) SpUtils.get(context, "vipDate", ""));
        ivVip.setSelected((boolean) SpUtils.get(context, "vipStatus", false));
        tvUserName.setText((String) SpUtils.get(context, "nickName", ""));
        tvUserContent.setText((String) SpUtils.get(context, "userDesc", ""));
        tvBeanNum.setText((String) SpUtils.get(context, "beanNumStr", ""));

        // The login flag is the one set in bindUserInfo from the token preference. When logged
        // out, the edit icon is hidden and the default avatar is shown.
        if (UserSession.getInstance().isLogin()) {
            ivEditUserInfo.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(context, ivUser, (String) SpUtils.get(context, "headerUrl", ""),
                    R.drawable.ic_user_default);
        } else {
            ivEditUserInfo.setVisibility(View.GONE);
            ivUser.setImageResource(R.drawable.ic_user_default);
        }
    }

    /**
     * Any LoginStateEvent event triggers a full reload, and its payload is ignored. POSTING runs this
     * handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isLogined(LoginStateEvent model) {
        loadUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isSignIn(SignInEvent model) {
        loadUserInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, which is why the request callbacks check srlMe
        // before touching views.
        binding.unbind();
        EventBus.getDefault().unregister(this);
    }
}
