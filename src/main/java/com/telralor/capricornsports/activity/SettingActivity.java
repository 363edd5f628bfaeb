/*
 * Settings screen with password, logout, about, help, customer service and update entries; the
 * password and logout entries are shown only to a logged-in user. Every entry tap goes through
 * onViewClicked, which dispatches on the view id. An update check runs silently when the screen
 * opens, to fill in the update notice. It runs again, with a visible result, when the update entry
 * is tapped. Logging out empties the session state held in UserSession and in stored preferences.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.model.LoginStateEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.UpdateAppRequest;
import com.telralor.base.network.response.UpdateAppResponse;
import com.telralor.base.utils.CustomerServiceHelper;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.utils.AppUpdateUtils;
import com.telralor.capricornsports.utils.CustomDialog;
import com.commonutil.DensityUtils;
import com.commonutil.SpUtils;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;

import java.util.List;

@Route(path = "/mojiety/setting")
public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_pwd_setting)
    LinearLayout llPwdSetting;
    @BindView(R.id.tv_pwd_set)
    TextView tvPwdSet;
    @BindView(R.id.tv_update_notify)
    TextView tvUpdateNotify;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the flag is already false for whatever the base
        // onCreate does with it.
        showLoadingOnCreate = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setupViews();
        // The opening check passes false, so it only refreshes the notice text and never shows a
        // toast or dialog.
        checkAppUpdate(false);
    }

    /**
     * 初始化界面
     */
    private void setupViews() {
        tvTitle.setText(appContext.getResources().getString(R.string.setting));
        // The label reads reset when the user already has a password and set otherwise; it is read
        // once here, so it stays the same while the screen is open.
        tvPwdSet.setText(appContext.getResources().getString(UserSession.getInstance().hasPassword() ? R.string.pwd_reset : R.string.pwd_setting));
        // The logout text and the password entry are both hidden for a logged-out user; login
        // state is read only at creation.
        tvExit.setVisibility(UserSession.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        llPwdSetting.setVisibility(UserSession.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_back,
            R.id.tv_exit,
            R.id.ll_about_us,
            R.id.ll_pwd_setting,
            R.id.ll_service,
            R.id.ll_help,
            R.id.ll_app_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exit:
                showExitDialog();// 展示退出登录弹窗
                break;
            case R.id.ll_about_us:
                openActivity(AboutUsActivity.class, null);// 打开关于我们界面
                break;
            case R.id.ll_pwd_setting:
                // A logged-out user is sent to the login screen instead; the transition override
                // comes right after starting that activity so that it applies to this transition.
                if (!UserSession.getInstance().isLogin()) {
                    openActivity(LoginActivity.class, null);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
                } else {
                    // 弹出修改密码界面（验证码）
                    final CustomDialog.Builder builder = new CustomDialog.Builder(this,
                            R.layout.view_exit);
                    // The dialog reuses the logout layout at wrap-content size and replaces its
                    // title and description; the description shows the masked mobile number the
                    // code will be sent to.
                    final CustomDialog dialog = builder.setThemeResId(R.style.TransparentTheme)
                            .setLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setText(R.id.tv_title, getResources().getString(UserSession.getInstance().hasPassword() ? R.string.pwd_reset : R.string.pwd_setting))
                            .setText(R.id.tv_desc, "需要给" + DensityUtils.maskPhone(UserSession.getInstance().getMobile()) + "发送验证码")
                            .create();
                    builder
                            .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            })
                            .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirming dismisses the dialog before opening the password
                                    // reset screen; cancelling only dismisses it.
                                    dialog.dismiss();
                                    openActivity(PwdResetActivity.class, null);
                                }
                            });
                    dialog.show();
                }
                break;
            case R.id.ll_service:
                CustomerServiceHelper.openCustomerService(appContext);// 打开客服界面
                break;
            case R.id.ll_help:
                // 打开帮助中心界面
                Bundle bundle = new Bundle();
                // The help page goes to the in-app web screen under the web_url key.
                bundle.putString("web_url", "http://docs.example:8090/docs/help.html");
                openActivity(PublicWebActivity.class, bundle);
                break;
            case R.id.ll_app_update:
                // A tap passes true, so the user sees a result whether or not an update exists.
                checkAppUpdate(true);
                break;
            default:
                break;
        }
    }

    /**
     * 检查应用更新
     */
    private void checkAppUpdate(final boolean showUpdate) {
        UpdateAppRequest updateApp = new UpdateAppRequest();
        ApiServiceLocator.createSocketFactory()
                .checkAppUpdate(updateApp.getSign(), updateApp.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<UpdateAppResponse>(appContext, false) {
                    @Override
                    protected void onSuccess(UpdateAppResponse data) {
                        handleUpdateResponse(data, showUpdate);
                    }
                });
    }

    private void handleUpdateResponse(UpdateAppResponse data, boolean showUpdate) {
        List<UpdateAppResponse.RespBean> resp = data.getResp();
        // No update entry means no newer version; the toast appears only for a check the user
        // started, and the silent check leaves the notice text as it was.
        if (resp == null || resp.isEmpty()) {
            if (showUpdate) {
                ToastUtil.show(appContext.getResources().getString(R.string.latest_version));
            }
            return;
        }
        // Only the first entry is used. Its notify text fills the notice row on every successful
        // check, and the update dialog opens only when showUpdate is true.
        UpdateAppResponse.RespBean respBean = resp.get(0);
        tvUpdateNotify.setText(respBean.getNotify());
        if (showUpdate) {
            AppUpdateUtils.showUpdateDialog(appContext, respBean);
        }
    }

    /**
     * 退出登录
     */
    private void showExitDialog() {
        // 展示退出登录
        if (UserSession.getInstance().isLogin()) {
            // The dialog is built only for a logged-in user, so otherwise the tap does nothing;
            // its fixed 280 by 132 dp size is converted to pixels for this screen.
            final CustomDialog.Builder builder = new CustomDialog.Builder(this,
                    R.layout.view_exit);
            final CustomDialog dialog = builder.setThemeResId(R.style.TransparentTheme)
                    .setLayoutSize(DensityUtils.dp2px(this, 280.0F), DensityUtils.dp2px(this, 132.0F))
                    .setText(R.id.tv_title, getResources().getString(R.string.exit))
                    .setText(R.id.tv_desc, getResources().getString(R.string.exit_desc))
                    .create();
            builder
                    .setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    })
                    .setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming empties both the in-memory session and the matching
                            // stored keys, starting with login state, token, region and the two
                            // token entries.
                            UserSession.getInstance().setLoggedIn(false);
                            UserSession.getInstance().setToken("");
                            UserSession.getInstance().setRegion("");
                            SpUtils.put(appContext, "token", "");
                            SpUtils.put(appContext, "caiqr_token", "");

                            // VIP status, validity text, level, avatar, nickname and mobile
                            // follow; level is set to -1.
                            UserSession.getInstance().setVip(false);
                            SpUtils.put(appContext, "vipStatus", false);

                            UserSession.getInstance().setValidStr("");
                            SpUtils.put(appContext, "vipDate", "");

                            UserSession.getInstance().setLevel(-1);
                            UserSession.getInstance().setValidStr("");

                            UserSession.getInstance().setHeadImgUrl("");
                            SpUtils.put(appContext, "headerUrl", "");

                            UserSession.getInstance().setNickName("");
                            SpUtils.put(appContext, "nickName", "");

                            UserSession.getInstance().setMobile("");
                            SpUtils.put(appContext, "beanNum", "");
                            SpUtils.put(appContext, "userDesc", "");
                            UserSession.getInstance().getFifthCards().clear();
                            UserSession.getInstance().getThirdCards().clear();
                            UserSession.getInstance().getSixthCards().clear();
                            UserSession.getInstance().getFourthCards().clear();

                            // A LoginStateEvent(false) is posted before the dialog closes and the
                            // screen finishes.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new LoginStateEvent(false));
                            dialog.dismiss();
                            SettingActivity.this.finish();
                        }
                    });
            dialog.show();
        }
    }
}
