/*
 * Lets the signed-in user reset the password with an SMS code. On open it asks the server to send
 * a code to the session's mobile number and starts a 60-second cooldown on the resend button. The
 * confirm button is enabled only while the code field holds exactly 4 characters and the trimmed
 * password has 6 to 16. Both text watchers recompute that same condition, so editing either field
 * keeps the button in step. Confirming submits mobile, code and password, and success closes the
 * screen.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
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
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.SecurityCodeRequest;
import com.telralor.base.network.request.SmsChangePwdRequest;
import com.telralor.base.network.response.BaseResponse;
import com.telralor.base.network.response.SecurityCodeResponse;
import com.telralor.capricornsports.R;
import com.commonutil.DensityUtils;
import com.commonutil.KeyboardUtils;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;

import java.util.List;

public class PwdResetActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_pwd_visible)
    ImageView ivPwdVisible;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_reset_info)
    TextView tvResetInfo;

    /**
     * One timer serves every resend. It is built in createCodeTimer, started after each code
     * request and cancelled in onDestroy, so it must exist before any of those run.
     */
    private CountDownTimer codeTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place while the base class
        // sets itself up.
        showLoadingOnCreate = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_reset);
        ButterKnife.bind(this);
        createCodeTimer();
        setupListeners();
        // The first code is requested on open, and the countdown starts at once without waiting
        // for the reply. A failed request still leaves the resend button locked until the
        // countdown ends.
        requestSecurityCode();
        codeTimer.start();
    }

    private void createCodeTimer() {
        // The keyboard is raised here as well, next to the timer setup.
        KeyboardUtils.showKeyboard(this);

        // 60000 ms in 1000 ms steps. The label uses integer division, so 59,400 ms left shows
        // "59s". Every tick also keeps the resend button disabled while the countdown runs.
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCode.setEnabled(false);
                tvCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button becomes clickable again and shows the re-get
                // label.
                tvCode.setEnabled(true);
                tvCode.setText(appContext.getResources().getString(R.string.re_get_code1));
            }
        };
    }

    /**
     * Asks the server to send a code to the session mobile number, using the request's sign and
     * parameter map. Only a successful reply is handled here, in showResetInfo; failures are left
     * to ApiObserver.
     */
    private void requestSecurityCode() {
        SecurityCodeRequest request = new SecurityCodeRequest(UserSession.getInstance().getMobile());
        ApiServiceLocator.createSocketFactory().getSecurityCode(request.getSign(), request.getRequestMap()).compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<SecurityCodeResponse>(this, false) {
                    @Override
                    protected void onSuccess(SecurityCodeResponse model) {
                        showResetInfo(model);
                    }
                });
    }

    private void showResetInfo(SecurityCodeResponse model) {
        List<String> resp = model.getResp();
        // The hint text is set only if the reply's first entry is a non-empty string. A null list,
        // an empty list or an empty first entry leaves tvResetInfo unchanged.
        if (resp == null || resp.isEmpty() || TextUtils.isEmpty(resp.get(0))) {
            return;
        }
        // The hint shows the masked session number, not the contents of the reply.
        String num = DensityUtils.maskPhone(UserSession.getInstance().getMobile());
        String tips = appContext.getResources().getString(R.string.phone_to) + num
                + appContext.getResources().getString(R.string.send_code);
        tvResetInfo.setText(tips);
    }

    private void setupListeners() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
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
            public void afterTextChanged(Editable editable) {

                String code = editable.toString();
                // The code length is checked untrimmed and must be exactly 4. The password is
                // checked trimmed and must be 6 to 16 characters: 5 disables the button, 16
                // enables it, 17 disables it.
                tvSure.setEnabled(code.length() == 4 && etPwd.getText().toString().trim().length() > 5 && etPwd.getText().toString().trim().length() < 17);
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
            public void afterTextChanged(Editable editable) {

                String pwd = editable.toString().trim();
                // The eye icon is hidden when the trimmed password is empty, so a password of only
                // spaces hides it too.
                ivPwdVisible.setVisibility(TextUtils.isEmpty(pwd) ? View.GONE : View.VISIBLE);
                tvSure.setEnabled(etCode.getText().toString().length() == 4 && pwd.length() > 5 && pwd.length() < 17);
            }
        });

        ivPwdVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the selected state. Selected shows the password as plain text;
                // unselected masks it.
                ivPwdVisible.setSelected(!ivPwdVisible.isSelected());
                etPwd.setInputType(ivPwdVisible.isSelected() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                Editable etable = etPwd.getText();
                // After the input type changes, the cursor is put back at the end so typing
                // continues after the last character.
                Selection.setSelection(etable, etable.length());
            }
        });

        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A resend repeats the same request and restarts the 60-second countdown from the
                // start.
                requestSecurityCode();
                codeTimer.start();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitNewPassword();
            }
        });
    }

    private void submitNewPassword() {

        // The code is sent untrimmed and the password trimmed, matching what the enable check
        // measured.
        SmsChangePwdRequest request = new SmsChangePwdRequest(UserSession.getInstance().getMobile()
                , etCode.getText().toString(), etPwd.getText().toString().trim());
        ApiServiceLocator.createSocketFactory().submitPasswordChange(request.getSign(), request.getRequestMap()).compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<BaseResponse>(appContext, true) {
                    @Override
                    protected void onSuccess(BaseResponse model) {
                        // On success the keyboard is hidden, a toast is shown and the screen
                        // closes. A failure leaves the screen open so the user can retry.
                        KeyboardUtils.hideKeyboard(PwdResetActivity.this);
                        ToastUtil.show(appContext.getResources().getString(R.string.reset_pwd_success));
                        finish();

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further ticks from updating tvCode after the activity is destroyed.
        codeTimer.cancel();
    }
}
