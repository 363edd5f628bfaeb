/*
 * Lets a user who arrived through a third-party sign-in attach a phone number and log in. The
 * third-party identity is read from the launching intent, the nickname is shown, and the code and
 * login buttons are enabled only when the field lengths fit. Tapping the code button sends a
 * security-code request and starts a 60-second countdown. Tapping login sends the phone, the code,
 * the session ticket and role, and the identity values in one request. On success the first
 * response entry is saved to UserSession, a PhoneBoundEvent is posted, and the screen finishes,
 * sometimes after a full-screen new-user dialog.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.model.PhoneBoundEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.LoginCodeRequest;
import com.telralor.base.network.request.SecurityCodeRequest;
import com.telralor.base.network.response.LoginResponse;
import com.telralor.base.network.response.SecurityCodeResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.capricornsports.utils.CustomDialog;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.commonutil.KeyboardUtils;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The annotated views below are assigned by ButterKnife.bind in onCreate, so they are null until
 * setContentView and bind have run.
 */
public class LoginThirdBindPhoneActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.et_ph_number)
    EditText etPhNumber;
    @BindView(R.id.iv_phone_delete)
    ImageView ivPhoneDelete;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Created once in showNameAndCreateTimer and reused for every code request; cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * True from a code-button tap until onFinish; the phone watcher reads it so that editing the
     * number cannot re-enable tvCode during the countdown.
     */
    private boolean countingDown;

    /**
     * Identity values copied from intent extras; each stays null when its extra is absent or there
     * is no intent, and all five go unchanged into LoginCodeRequest.
     */
    private String thirdId;
    private String nickName;
    private String uid;
    private String unionId;
    private String headImgUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place when BaseActivity's
        // onCreate runs.
        this.showLoadingOnCreate = false;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_third_bind_phone);
        // Must follow setContentView, because binding looks views up in the layout just set; the
        // two calls below use these views.
        ButterKnife.bind(this);

        // Must run before showNameAndCreateTimer, which shows nickName read here.
        readIntentExtras();
        showNameAndCreateTimer();
        setupListeners();
    }

    private void showNameAndCreateTimer() {
        tvUserName.setText(nickName);

        // 60 second countdown before a new code can be requested
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabled again on every tick, so the button stays off for the whole countdown.
                tvCode.setEnabled(false);
                tvCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // The flag is cleared before re-enabling, so the next phone edit is judged on
                // length alone; the button is enabled here whatever the phone length is.
                countingDown = false;
                tvCode.setEnabled(true);
                tvCode.setText(appContext.getResources().getString(R.string.re_get_code1));
            }
        };
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            nickName = getIntent().getStringExtra("nick_name");
            thirdId = getIntent().getStringExtra("third_id");
            uid = getIntent().getStringExtra("uid");
            unionId = getIntent().getStringExtra("union_id");
            headImgUrl = getIntent().getStringExtra("head_img_url");
        }
    }

    private void setupListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
                String phone = s.toString();
                // The delete icon shows only while the phone field has text.
                ivPhoneDelete.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
                // Only an 11-character number enables requesting a code, and not during the countdown.
                tvCode.setEnabled(phone.length() == 11 && !countingDown);
                // The flag is true only when both fields are complete. With 11 phone characters
                // and a 3-character code, login stays disabled.
                boolean empty = phone.length() == 11 && etCode.getText().toString().length() == 4;
                tvLogin.setEnabled(empty);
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
                String code = s.toString();
                // Same rule as the phone watcher, so whichever field changed last sets the login
                // button.
                boolean empty = etPhNumber.getText().toString().length() == 11 && code.length() == 4;
                tvLogin.setEnabled(empty);
            }
        });
        ivPhoneDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the phone watcher, which hides the delete icon and
                // disables tvCode; login is disabled here as well.
                etPhNumber.setText("");
                tvLogin.setEnabled(false);
            }
        });
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request runs asynchronously and the countdown starts at once, not on
                // success, so a failed request still blocks a new one for 60 seconds.
                requestSecurityCode();
                countingDown = true;
                countDownTimer.start();
            }
        });
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Carries phone, code, the session's ticket and role, and the five intent values;
                // the request object gives both the sign and the parameter map for loginByCode.
                LoginCodeRequest request =
                        new LoginCodeRequest(
                                appContext,
                                etPhNumber.getText().toString(),
                                etCode.getText().toString(),
                                UserSession.getInstance().getTicketInfo(),
                                UserSession.getInstance().getUserRole(),
                                thirdId, uid, unionId, nickName, headImgUrl);

                ApiServiceLocator.createSocketFactory().loginByCode(request.getSign(), request.getRequestMap())
                        .compose(new ProgressTransformer(LoginThirdBindPhoneActivity.this))
                        .compose(new SchedulerTransformer())
                        .subscribe(new ApiObserver<LoginResponse>(appContext, true) {
                            @Override
                            protected void onSuccess(LoginResponse model) {
                                handleLoginResponse(model);
                            }
                        });
            }
        });
    }

    private void handleLoginResponse(LoginResponse loginResponse) {
        List<LoginResponse.RespBean> respList = loginResponse.getResp();
        // A null or empty resp list leaves the screen open with nothing saved; only the first
        // entry is ever used.
        if (respList != null && !respList.isEmpty()) {
            UserSession.getInstance().saveLoginInfo(LoginThirdBindPhoneActivity.this, respList.get(0));
            // Posted only after the login info has been saved.
            EventBus.getDefault().post(new PhoneBoundEvent());
            KeyboardUtils.hideKeyboard(LoginThirdBindPhoneActivity.this);

            // the server asks for a new-user popup before leaving
            if (respList.get(0).getUser_info().getIf_alert_msg() == 1) {
                CustomDialog.Builder builder = new CustomDialog.Builder(this, R.layout.view_new_user);
                // Sized to the full screen width and height and not cancelable, so tapping the
                // image is the way out.
                final CustomDialog dialog = builder.setThemeResId(R.style.TransparentTheme)
                        .setLayoutSize(DensityUtils.getScreenWidth(appContext), DensityUtils.getScreenHeight(appContext))
                        .setCancelable(false)
                        .create();
                ImageLoader2.loadImage(appContext, (ImageView) builder.findViewById(R.id.iv_new_user),
                        respList.get(0).getUser_info().getAlert_url());
                builder.setOnClickListener(R.id.iv_new_user, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Routes using the router value from the same first response entry, then
                        // closes this screen.
                        AppRouter.route(appContext, respList.get(0).getUser_info().getRouter());
                        finish();
                    }
                });
                dialog.showSafely();
            } else {
                finish();
            }
        }
    }

    private void requestSecurityCode() {
        // Sends the phone field text exactly as typed.
        SecurityCodeRequest request = new SecurityCodeRequest(etPhNumber.getText().toString());
        ApiServiceLocator.createSocketFactory().getSecurityCode(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<SecurityCodeResponse>(this, false) {
                    @Override
                    protected void onSuccess(SecurityCodeResponse model) {
                        handleSecurityCodeResponse(model);
                    }
                });
    }

    private void handleSecurityCodeResponse(SecurityCodeResponse model) {
        List<String> messageResp = model.getResp();
        if (messageResp != null && !messageResp.isEmpty()) {
            // Toasts the first message only when it is non-empty; a null or empty list gives no
            // toast.
            if (!TextUtils.isEmpty(messageResp.get(0))) {
                ToastUtil.show(messageResp.get(0));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further onTick or onFinish calls that would touch tvCode after
        // destruction.
        countDownTimer.cancel();
    }

}
