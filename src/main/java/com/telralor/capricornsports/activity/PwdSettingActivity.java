/*
 * Sets the user's password in one of two modes, chosen by the "is_new" extra. Creation sends only
 * the new password. Otherwise an SMS change sends the "phone" and "verify_code" extras along with
 * the new password. The confirm button is enabled while the trimmed password has 6 to 16
 * characters. After creation, the screen either shows a full-screen image dialog whose tap goes to
 * the "router" target, or leaves according to the "tag" extra. After a change, it posts
 * PasswordSetEvent on the default EventBus before closing.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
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
import com.telralor.base.model.PasswordSetEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.CreatePwdRequest;
import com.telralor.base.network.request.SmsChangePwdRequest;
import com.telralor.base.network.response.BaseResponse;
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

public class PwdSettingActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_pwd_title)
    TextView tvTitle;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_pwd_visible)
    ImageView ivPwdVisible;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * All seven fields are filled only by readIntentExtras. Without an intent they keep their
     * defaults: null strings and false flags.
     */
    private String sourceTag;
    /**
     * Defaults to false, so a missing extra puts the screen in change mode, which sends phone and
     * verifyCode.
     */
    private boolean isNew;
    private String phone;
    private String verifyCode;
    /**
     * Checked only after a successful creation; the change path ignores it.
     */
    private boolean isAlert;
    private String picUrl;
    private String router;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        showLoadingOnCreate = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_setting);
        ButterKnife.bind(this);
        // The extras are read first because setupTitleAndHint picks the title and hint from isNew.
        readIntentExtras();
        setupTitleAndHint();
        setupListeners();
    }

    private void setupTitleAndHint() {

        // The keyboard is raised as soon as the screen opens.
        KeyboardUtils.showKeyboard(this);

        // When isNew is true, the screen shows the pwd_setting title and pwd_hint. When false, it
        // shows pwd_reset and pwd_hint_new.
        tvTitle.setText(appContext.getResources().getText(isNew ? R.string.pwd_setting : R.string.pwd_reset));
        etPwd.setHint(appContext.getResources().getText(isNew ? R.string.pwd_hint : R.string.pwd_hint_new));
    }

    private void readIntentExtras() {

        // A null intent leaves every field at its default, so the screen runs in change mode with
        // null phone and code.
        if (getIntent() == null) {
            return;
        }
        sourceTag = getIntent().getStringExtra("tag");
        isNew = getIntent().getBooleanExtra("is_new", false);
        phone = getIntent().getStringExtra("phone");
        verifyCode = getIntent().getStringExtra("verify_code");
        isAlert = getIntent().getBooleanExtra("is_alert", false);
        picUrl = getIntent().getStringExtra("pic_url");
        router = getIntent().getStringExtra("router");
    }

    private void setupListeners() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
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
                ivPwdVisible.setVisibility(TextUtils.isEmpty(pwd) ? View.GONE : View.VISIBLE);
                // The same 6 to 16 length rule applies to the trimmed password.
                tvSure.setEnabled(pwd.length() > 5 && pwd.length() < 17);
            }
        });

        ivPwdVisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivPwdVisible.setSelected(!ivPwdVisible.isSelected());
                // Selected shows plain text and unselected masks it. The cursor is then moved to
                // the end so typing continues after the last character.
                etPwd.setInputType(ivPwdVisible.isSelected() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                Editable etable = etPwd.getText();
                Selection.setSelection(etable, etable.length());
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPassword();
            }
        });
    }

    private void submitPassword() {

        // Both branches call submitPasswordChange. Only the request object and the success
        // handling differ.
        if (isNew) {
            CreatePwdRequest request = new CreatePwdRequest(etPwd.getText().toString().trim());
            ApiServiceLocator.createSocketFactory().submitPasswordChange(request.getSign(), request.getRequestMap()).compose(new ProgressTransformer(this))
                    .compose(new SchedulerTransformer())
                    .subscribe(new ApiObserver<BaseResponse>(appContext, true) {
                        @Override
                        protected void onSuccess(BaseResponse model) {
                            KeyboardUtils.hideKeyboard(PwdSettingActivity.this);
                            ToastUtil.show(appContext.getResources().getString(R.string.set_pwd_success));

                            // With isAlert set, the activity stays open behind a non-cancelable,
                            // screen-sized dialog. Tapping its image dismisses the dialog, routes
                            // to router and then finishes.
                            if (isAlert) {
                                final CustomDialog.Builder builder = new CustomDialog.Builder(appContext
                                        , R.layout.view_new_user);
                                final CustomDialog dialog = builder.setThemeResId(R.style.TransparentTheme)
                                        .setLayoutSize(DensityUtils.getScreenWidth(appContext)
                                                , DensityUtils.getScreenHeight(appContext)).setCancelable(false).create();
                                // The image from picUrl is loaded into the dialog's iv_new_user
                                // view before the dialog is shown.
                                ImageLoader2.loadImage(appContext, (ImageView) builder.findViewById(R.id.iv_new_user),
                                        picUrl);
                                builder.setOnClickListener(R.id.iv_new_user, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        AppRouter.route(appContext, router);
                                        finish();
                                    }
                                });
                                dialog.showSafely();
                            } else {
                                // The null check protects the contains call. A tag containing
                                // "mojiety" is handed to AppRouter as a route. A tag equal to
                                // MyMatchActivity's simple name opens that screen. Any other tag,
                                // or none, just closes this screen.
                                if (sourceTag != null && sourceTag.contains("mojiety")) {
                                    AppRouter.route(appContext, sourceTag);
                                } else if (MyMatchActivity.class.getSimpleName().equals(sourceTag)) {
                                    //返回我的赛事
                                    openActivity(MyMatchActivity.class, null);
                                }
                                finish();
                            }
                        }
                    });
        } else {
            // phone and verifyCode come straight from the extras and may be null if they were not
            // supplied.
            SmsChangePwdRequest request = new SmsChangePwdRequest(phone, verifyCode, etPwd.getText().toString().trim());
            ApiServiceLocator.createSocketFactory().submitPasswordChange(request.getSign(), request.getRequestMap()).compose(new ProgressTransformer(this))
                    .compose(new SchedulerTransformer())
                    .subscribe(new ApiObserver<BaseResponse>(appContext, true) {
                        @Override
                        protected void onSuccess(BaseResponse model) {
                            KeyboardUtils.hideKeyboard(PwdSettingActivity.this);
                            // The event is posted before the toast and finish, so subscribers hear
                            // of the new password while this screen is still closing.
                            EventBus.getDefault().post(new PasswordSetEvent());
                            ToastUtil.show(appContext.getResources().getString(R.string.set_pwd_success));

                            finish();

                        }
                    });
        }
    }

}
