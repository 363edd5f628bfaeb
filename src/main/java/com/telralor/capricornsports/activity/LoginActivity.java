/*
 * Runs a login screen where the user signs in with a phone number and a verification code, with a
 * phone number and a password, or through a third-party account. onCreate binds the views, reads
 * the entry tag, fills the form from saved preferences, builds the 60-second resend timer,
 * attaches listeners and then fetches system params for the top banner. Text watchers and
 * switchLoginMode enable the send-code and login buttons only while the input meets the length
 * rules. The visibility of llCode is the one flag every handler reads to tell which mode is
 * active. A successful login saves the session, posts a LoginStateEvent, opens a follow-up screen
 * chosen by new-user status and entryTag, and closes this screen.
 */
package com.telralor.capricornsports.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.model.LoginEvent;
import com.telralor.base.model.LoginStateEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.LoginCodeRequest;
import com.telralor.base.network.request.LoginPwdRequest;
import com.telralor.base.network.request.SecurityCodeRequest;
import com.telralor.base.network.request.SystemParamsRequest;
import com.telralor.base.network.response.LoginResponse;
import com.telralor.base.network.response.SecurityCodeResponse;
import com.telralor.base.network.response.SystemParamsResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.utils.AppIconConfig;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.capricornsports.utils.ShareLoginHelper;
import com.commonutil.ImageLoader2;
import com.commonutil.KeyboardUtils;
import com.commonutil.ToastUtil;
import com.commonutil.SpUtils;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * handleUserInfo checks entryTag for the "mojiety" marker used in this route path to decide
 * whether to treat the tag as a route.
 */
@Route(path = "/mojiety/login")
public class LoginActivity extends BaseActivity {

    /**
     * These fields are filled by LoginActivity_ViewBinding when ButterKnife.bind runs in onCreate,
     * so they are null before that call.
     */
    @BindView(R.id.iv_top_ad)
    ImageView ivTopAd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_ph_number)
    EditText etPhNumber;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_login_info)
    TextView tvLoginInfo;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_wx_login)
    ImageView ivWxLogin;
    @BindView(R.id.iv_qq_login)
    ImageView ivQqLogin;
    @BindView(R.id.iv_wb_login)
    ImageView ivWbLogin;
    @BindView(R.id.tv_login_rule)
    TextView tvLoginRule;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.tv_change_pwd)
    TextView tvChangePwd;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_pwd_visible)
    ImageView ivPwdVisible;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.tv_change_code)
    TextView tvChangeCode;
    @BindView(R.id.tv_pwd_lost)
    TextView tvPwdLost;
    @BindView(R.id.ll_change_code)
    LinearLayout llChangeCode;
    @BindView(R.id.ll_third_login)
    LinearLayout llThirdLogin;


    /**
     * Built once in createCountDownTimer and cancelled in onDestroy, so only one countdown can run
     * at a time.
     */
    private CountDownTimer countDownTimer;
    /**
     * True from a send-code click until onFinish. The phone watcher reads it so that editing the
     * number mid-countdown cannot re-enable the send button.
     */
    private boolean countingDown;
    /**
     * Null when the launching intent has no "tag" extra. It holds either an activity simple name
     * or a route string, and new users pass it on to PwdSettingActivity.
     */
    private String entryTag;//作为识别跳转源的标识
    /**
     * Null until system params arrive with a router, and the banner click does nothing while it is
     * empty.
     */
    private String routerUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        showLoadingOnCreate = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Registered for the activity's whole life and unregistered in onDestroy, so a LoginEvent
        // posted while the screen exists reaches isThirdLogin.
        EventBus.getDefault().register(this);
        readIntentExtras();
        setupLoginForm();
        // The timer must exist before setupListeners wires the send-code click, which calls
        // countDownTimer.start().
        createCountDownTimer();
        setupListeners();
        loadSystemParams();
    }

    private void loadSystemParams() {
        SystemParamsRequest request = new SystemParamsRequest();
        ApiServiceLocator.createSocketFactory().getSystemParams(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<SystemParamsResponse>(appContext, false, false) {
                    @Override
                    protected void onSuccess(SystemParamsResponse response) {
                        handleSystemParams(response);
                    }

                    // On a business error or a failed request no banner is loaded, so the text
                    // title is made visible in its place.
                    @Override
                    protected void showBusinessError(SystemParamsResponse response) {
                        super.showBusinessError(response);
                        tvTitle.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        tvTitle.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void handleSystemParams(SystemParamsResponse response) {
        List<SystemParamsResponse.RespBean> resp = response.getResp();

        // An empty or missing list leaves the title as laid out and routerUrl null.
        if (resp == null || resp.isEmpty()) {
            return;
        }

        SystemParamsResponse.RespBean.LoginOperateImageBean loginOperateImageBean = resp.get(0).getLogin_operate_image();
        // The title shows only when there is no image. For example, a URL of "" makes it VISIBLE,
        // and the loader is still called with that empty URL. Any other URL makes it INVISIBLE, so
        // it still keeps its space.
        tvTitle.setVisibility(TextUtils.isEmpty(loginOperateImageBean.getUrl()) ? View.VISIBLE : View.INVISIBLE);
        ImageLoader2.loadImage(appContext, ivTopAd, loginOperateImageBean.getUrl());
        routerUrl = loginOperateImageBean.getRouter();
    }

    private void setupLoginForm() {
        //标注变色
        SpannableStringBuilder spannableStr = new SpannableStringBuilder(getResources().getString(R.string.login_rule));
        // Colours from character index 11 to the end. SPAN_EXCLUSIVE_INCLUSIVE means that text
        // inserted at the end also takes the colour.
        spannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue45)), 11, spannableStr.length(), Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);
        tvLoginRule.setText(spannableStr);

        //默认验证码登录
        switchLoginMode(!(boolean) SpUtils.get(appContext, "login_mode", false));
        String phoneNumber = (String) SpUtils.get(appContext, "phoneNumber", "");
        etPhNumber.setText(phoneNumber);
        // Puts the cursor after the restored number.
        etPhNumber.setSelection(phoneNumber.length());
        // The phone watcher is not attached yet, so here any non-empty saved number enables the
        // send button. The stricter exactly-11-characters rule applies only from the first edit.
        tvCode.setEnabled(!TextUtils.isEmpty(phoneNumber));
        ivPhoneDelete.setVisibility(TextUtils.isEmpty(phoneNumber) ? View.GONE : View.VISIBLE);
        llThirdLogin.setVisibility(AppIconConfig.themeEnabled ? View.INVISIBLE : View.VISIBLE);
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            entryTag = getIntent().getStringExtra("tag");
        }
    }

    private void createCountDownTimer() {
        // Runs 60000 ms in 1000 ms ticks.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCode.setEnabled(false);
                // Shows whole seconds left, rounded down. For example, 42500 ms gives "42s".
                tvCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Clears the flag so the phone watcher may enable the button again, and shows the
                // re-get text.
                countingDown = false;
                tvCode.setEnabled(true);
                tvCode.setText(appContext.getResources().getString(R.string.re_get_code1));
            }
        };
    }

    private void setupListeners() {
        ivTopAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes only when the loaded params supplied a router.
                if (!TextUtils.isEmpty(routerUrl)) {
                    AppRouter.route(appContext, routerUrl);
                }
            }
        });
        etPhNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNum = s.toString();

                ivPhoneDelete.setVisibility(TextUtils.isEmpty(phoneNum) ? View.GONE : View.VISIBLE);
                // Only the length is checked, not the characters. Exactly 11 chars are needed to
                // request a code, and not during the countdown.
                tvCode.setEnabled(phoneNum.length() == 11 && !countingDown);

                //手机号码和密码任意一个改变判断是否能登陆
                String pwd = etPwd.getText().toString().trim();
                // The phone watcher applies the rule of the visible mode: a 4-char code, or a 6
                // to 16 char trimmed password.
                boolean codeLogin = phoneNum.length() == 11 && etCode.getText().toString().length() == 4;
                boolean pwdLogin = phoneNum.length() == 11 && pwd.length() > 5 && pwd.length() < 17;
                // llCode is visible only in code mode. For example, an 11-character phone with
                // code "123" leaves login disabled in code mode, whatever the password field
                // holds.
                tvLogin.setEnabled(llCode.getVisibility() == View.VISIBLE ? codeLogin : pwdLogin);
            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String securityCode = s.toString();
                // Does not check the mode. It relies on the code field being hidden in password
                // mode.
                tvLogin.setEnabled(etPhNumber.getText().toString().length() == 11 && securityCode.length() == 4);
            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwd = s.toString().trim();
                // The eye icon appears only while the trimmed password is non-empty.
                ivPwdVisible.setVisibility(TextUtils.isEmpty(pwd) ? View.GONE : View.VISIBLE);
                //手机号码和密码任意一个改变判断是否能登陆
                boolean pwdLogin = etPhNumber.getText().toString().length() == 11 && pwd.length() > 5 && pwd.length() < 17;
                // Applies only the password rule, with a length from 6 to 16 after trimming. For
                // example, "abc123" with an 11-character phone enables login, while a 17-character
                // password disables it.
                tvLogin.setEnabled(pwdLogin);
            }
        });

        ivPhoneDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") fires the phone watcher, which hides this icon and disables the send
                // button. The login button is disabled explicitly as well.
                etPhNumber.setText("");
                tvLogin.setEnabled(false);
            }
        });

        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts as soon as the request is dispatched, not when it answers.
                // A failed request still locks the button for the full 60 seconds.
                requestSecurityCode();
                countingDown = true;
                countDownTimer.start();
            }
        });

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visible form decides which request login sends.
                boolean codeLogin = llCode.getVisibility() == View.VISIBLE;
                login(codeLogin);
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs a different analytics event for each mode before closing.
                if (llCode.getVisibility() == View.VISIBLE) {
                    MobclickAgent.onEvent(appContext, ViewIds.exitCode);
                } else {
                    MobclickAgent.onEvent(appContext, ViewIds.exitPwd);
                }
                closeWithAnimation();
            }
        });

        //切换登录方式 验证码
        tvChangeCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchLoginMode(true);

            }
        });
        //切换登录方式 密码
        tvChangePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchLoginMode(false);
            }
        });
        //密码可见／隐藏
        ivPwdVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivPwdVisible.setSelected(!ivPwdVisible.isSelected());
                // Switches between two input types according to the icon's selected state, which
                // flips on each click.
                etPwd.setInputType(ivPwdVisible.isSelected() ? 0x90 : 0x81);
                Editable etable = etPwd.getText();
                // Moves the cursor to the end again after the input type changes.
                Selection.setSelection(etable, etable.length());
            }
        });
        //忘记密码跳转
        tvPwdLost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(appContext, ViewIds.recoveryPwd);
                KeyboardUtils.hideKeyboard(LoginActivity.this);
                openActivity(PwdRecoveryActivity.class, null);
            }
        });
        //第三方登录
        ivWxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each provider passes its own type string and platform to the same helper. The
                // outcome arrives through onActivityResult and the LoginEvent subscriber.
                ShareLoginHelper.authorize(LoginActivity.this, "03", SHARE_MEDIA.WEIXIN);
            }
        });
        ivQqLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareLoginHelper.authorize(LoginActivity.this, "02", SHARE_MEDIA.QQ);
            }
        });
        ivWbLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareLoginHelper.authorize(LoginActivity.this, "04", SHARE_MEDIA.SINA);
            }
        });
        //隐私协议
        tvLoginRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", "http://www.login-docs.example:8090/docs/logindoc.html");
                // Opens the terms page inside the app's web activity.
                openActivity(PublicWebActivity.class, bundle);
            }
        });
    }

    /**
     * With code true it shows the code row, the info line and the switch-to-password link. With
     * code false it shows the password row and the switch-to-code row. The login button is
     * recomputed here because the watchers fire only on text edits, and switching modes changes
     * which rule applies.
     */
    private void switchLoginMode(boolean code) {
        //切换
        tvTitle.setText(appContext.getResources().getString(code ? R.string.login_title_phone : R.string.login_title_pwd));
        tvLoginInfo.setVisibility(code ? View.VISIBLE : View.INVISIBLE);
        llCode.setVisibility(code ? View.VISIBLE : View.GONE);
        llPwd.setVisibility(code ? View.GONE : View.VISIBLE);
        llChangeCode.setVisibility(code ? View.GONE : View.VISIBLE);
        tvChangePwd.setVisibility(code ? View.VISIBLE : View.GONE);
        String pwd = etPwd.getText().toString().trim();
        boolean phoneOk = etPhNumber.getText().toString().length() == 11;
        // For example, an 11-character phone with code "12" stays disabled in code mode, but the
        // same phone with "secret7" in the password field is enabled in password mode.
        tvLogin.setEnabled(phoneOk && (code ? etCode.getText().toString().length() == 4 : pwd.length() > 5 && pwd.length() < 17));
    }

    /**
     * Hides the keyboard before finishing. The transition is overridden right after finish, with
     * no enter animation and a slide-out for the exit.
     */
    private void closeWithAnimation() {
        KeyboardUtils.hideKeyboard(this);
        finish();
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    private void login(boolean code) {
        String mNumber = etPhNumber.getText().toString();
        if (code) {
            MobclickAgent.onEvent(appContext, ViewIds.loginCode);
            // Sends the phone number, the code as typed (untrimmed), the session's ticket info and
            // user role, and five empty strings.
            LoginCodeRequest request = new LoginCodeRequest(this,
                    mNumber, etCode.getText().toString(),
                    UserSession.getInstance().getTicketInfo(), UserSession.getInstance().getUserRole(), "", "", "", "", "");
            ApiServiceLocator.createSocketFactory().loginByCode(request.getSign(), request.getRequestMap())
                    .compose(new ProgressTransformer(this))
                    .compose(new SchedulerTransformer())
                    .subscribe(new ApiObserver<LoginResponse>(this, true, false) {
                        @Override
                        protected void onSuccess(LoginResponse response) {
                            handleLoginResponse(response);
                        }

                        @Override
                        protected void showBusinessError(LoginResponse response) {
                            super.showBusinessError(response);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            // After the base handling, the exception message is also shown as a
                            // toast.
                            ToastUtil.show(e.message);
                        }
                    });
        } else {
            MobclickAgent.onEvent(appContext, ViewIds.loginPwd);
            // The password is trimmed, matching the trimmed length check that enabled the button.
            LoginPwdRequest pwdRequest = new LoginPwdRequest(mNumber, etPwd.getText().toString().trim());
            ApiServiceLocator.createSocketFactory().loginByPassword(pwdRequest.getSign(), pwdRequest.getRequestMap())
                    .compose(new ProgressTransformer(this))
                    .compose(new SchedulerTransformer())
                    .subscribe(new ApiObserver<LoginResponse>(this, true, false) {
                        @Override
                        protected void onSuccess(LoginResponse response) {
                            handleLoginResponse(response);
                            // Stored only after the password path succeeds. The next visit opens
                            // in password mode, as read in setupLoginForm.
                            SpUtils.put(appContext, "login_mode", true);
                        }

                        @Override
                        protected void showBusinessError(LoginResponse response) {
                            super.showBusinessError(response);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            ToastUtil.show(e.message);
                        }
                    });
        }
    }

    private void handleLoginResponse(LoginResponse response) {
        // The keyboard is hidden before the empty check, so it closes even when nothing is saved.
        KeyboardUtils.hideSoftInput(etPhNumber, appContext);
        List<LoginResponse.RespBean> list = response.getResp();
        // The user is marked logged in after the empty check. With an empty list nothing is saved
        // and the screen stays open.
        if (list == null || list.isEmpty()) {
            return;
        }
        UserSession.getInstance().setLoggedIn(true);
        UserSession.getInstance().saveLoginInfo(this, list.get(0));
        EventBus.getDefault().post(new LoginStateEvent(true));
        // Only the first response item is saved and used.
        handleUserInfo(list.get(0).getUser_info());
    }

    private void handleUserInfo(LoginResponse.RespBean.UserInfoBean data) {
        // New users go to PwdSettingActivity with the entry tag, the alert flag, the router and
        // the alert picture.
        if (data.getIs_new() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", entryTag);
            bundle.putBoolean("is_new", true);
            bundle.putBoolean("is_alert", data.getIf_alert_msg() == 1);
            bundle.putString("router", data.getRouter());
            bundle.putString("pic_url", data.getAlert_url());
            openActivity(PwdSettingActivity.class, bundle);
        } else {
            // A null tag or one without "mojiety" is matched against three activity simple names.
            // For example, "OrderListActivity" opens that screen, and a null or unmatched tag
            // opens nothing. A tag containing "mojiety" is passed to AppRouter as a route.
            if (TextUtils.isEmpty(entryTag) || (!entryTag.contains("mojiety"))) {
                if (MyMatchActivity.class.getSimpleName().equals(entryTag)) {
                    openActivity(MyMatchActivity.class, null);
                } else if (MyManageMoneyActivity.class.getSimpleName().equals(entryTag)) {
                    openActivity(MyManageMoneyActivity.class, null);
                } else if (OrderListActivity.class.getSimpleName().equals(entryTag)) {
                    openActivity(OrderListActivity.class, null);
                }
            } else {
                AppRouter.route(appContext, entryTag);
            }
        }
        // Runs on every branch, so the screen closes after any non-empty login response.
        closeWithAnimation();
    }

    private void requestSecurityCode() {
        MobclickAgent.onEvent(appContext, ViewIds.getSecurityCode);
        // Sends whatever is in the phone field. The click that calls this is enabled only at 11
        // characters, except when the restored number enabled it at startup.
        SecurityCodeRequest securityCodeRequest = new SecurityCodeRequest(etPhNumber.getText().toString());
        ApiServiceLocator.createSocketFactory().getSecurityCode(securityCodeRequest.getSign(), securityCodeRequest.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<SecurityCodeResponse>(this, false, false) {
                    @Override
                    protected void onSuccess(SecurityCodeResponse response) {
                        handleSecurityCodeResponse(response);
                    }
                });
    }

    private void handleSecurityCodeResponse(SecurityCodeResponse response) {
        List<String> resp = response.getResp();
        if (resp == null || resp.isEmpty()) {
            return;
        }
        // Only the first string is shown, and only when it is non-empty.
        if (!TextUtils.isEmpty(resp.get(0))) {
            ToastUtil.show(resp.get(0));
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here. It logs the mode's exit event and closes with the same slide-out
        // as the close button, not the default transition.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (llCode.getVisibility() == View.VISIBLE) {
                MobclickAgent.onEvent(appContext, ViewIds.exitCode);
            } else {
                MobclickAgent.onEvent(appContext, ViewIds.exitPwd);
            }
            closeWithAnimation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the third-party authorization started in the login clicks can
        // complete.
        ShareLoginHelper.onActivityResult2(LoginActivity.this, requestCode, resultCode, data);
    }

    /**
     * POSTING runs on the thread that posted the event. It re-posts a logged-in LoginStateEvent
     * and closes without going through handleLoginResponse.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isThirdLogin(LoginEvent model) {
        EventBus.getDefault().post(new LoginStateEvent(true));
        closeWithAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ShareLoginHelper.release2(LoginActivity.this);
        // Cancelling stops onTick and onFinish from touching views after destroy.
        countDownTimer.cancel();
    }

}
