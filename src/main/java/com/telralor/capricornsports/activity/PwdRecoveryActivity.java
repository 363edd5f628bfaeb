/*
 * Password recovery, first step: the user enters a phone number and an SMS code, then goes on to
 * PwdSettingActivity with both values and is_new set to false. One TextWatcher serves both fields
 * and sets which buttons are enabled. The counting flag keeps the code button disabled for the
 * whole 60-second resend countdown. The activity closes itself when a PasswordSetEvent arrives.
 * onDestroy cancels the timer and unregisters from EventBus.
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
import android.widget.TextView;

import com.telralor.base.model.PasswordSetEvent;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.SecurityCodeRequest;
import com.telralor.base.network.response.SecurityCodeResponse;
import com.telralor.capricornsports.R;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找回密码：手机号和短信验证码，下一步在PwdSettingActivity设置新密码
 */
public class PwdRecoveryActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etCode;
    private TextView tvCode;
    private TextView tvNext;
    private CountDownTimer codeTimer;
    private boolean counting;//验证码倒计时中

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        showLoadingOnCreate = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_recovery);
        EventBus.getDefault().register(this);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        tvCode = (TextView) findViewById(R.id.tv_code);
        tvNext = (TextView) findViewById(R.id.tv_next);
        // Runs for 60000 ms with a tick every 1000 ms; the label shows whole seconds left, so
        // 45300 ms remaining reads "45s".
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Clearing counting hands the code button back to the watcher; the button is
                // enabled again only if the phone field still holds 11 characters.
                counting = false;
                tvCode.setText(appContext.getResources().getString(R.string.re_get_code1));
                tvCode.setEnabled(etPhone.getText().length() == 11);
            }
        };
        // 手机号11位可获取验证码，再加4位验证码可下一步
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvNext.setEnabled(etPhone.getText().length() == 11 && etCode.getText().length() == 4);
                // While counting, the countdown owns the code button, so typing cannot enable it
                // early.
                if (!counting) tvCode.setEnabled(etPhone.getText().length() == 11);
            }
        };
        etPhone.addTextChangedListener(watcher);
        etCode.addTextChangedListener(watcher);
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the request is sent and runs its full minute whether
                // or not the request succeeds.
                counting = true;
                tvCode.setEnabled(false);
                codeTimer.start();
                requestSecurityCode();
            }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_new", false);
                // The phone and code are passed on as typed; nothing on this screen checks the
                // code with the server.
                bundle.putString("phone", etPhone.getText().toString());
                bundle.putString("verify_code", etCode.getText().toString());
                openActivity(PwdSettingActivity.class, bundle);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void requestSecurityCode() {
        SecurityCodeRequest request = new SecurityCodeRequest(etPhone.getText().toString());
        ApiServiceLocator.createSocketFactory().getSecurityCode(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<SecurityCodeResponse>(this, false) {
                    @Override
                    protected void onSuccess(SecurityCodeResponse response) {
                        // A non-empty first string in resp is shown as a toast; otherwise a
                        // successful request stays silent.
                        if (response.getResp() != null && !response.getResp().isEmpty()
                                && !TextUtils.isEmpty(response.getResp().get(0))) {
                            ToastUtil.show(response.getResp().get(0));
                        }
                    }
                });
    }

    /**
     * 新密码设置成功后关闭本页
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isPwdReset(PasswordSetEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching this activity's views after it is
        // destroyed.
        codeTimer.cancel();
        EventBus.getDefault().unregister(this);
    }
}
