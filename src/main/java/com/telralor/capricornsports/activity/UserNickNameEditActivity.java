/*
 * Lets the user change their nickname: the field starts with the current session nickname, and
 * confirming checks the text before sending it to the server. An empty entry opens a notice
 * dialog, and text containing a listed punctuation mark or a space shows a toast and stops.
 * Otherwise the request goes out, and on success the new name is stored in the session and the
 * preferences before the screen closes. UserInfoEditActivity reads the session nickname again in
 * onResume, so the change shows there on return.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.UserNickNameEditRequest;
import com.telralor.base.network.response.BaseResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.utils.CustomDialog;
import com.commonutil.KeyboardUtils;
import com.commonutil.ToastUtil;
import com.commonutil.SpUtils;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;

import java.util.regex.Pattern;

/**
 * 昵称编辑页面
 */
public class UserNickNameEditActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        showLoadingOnCreate = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_nick_name_edit);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because both helpers use the bound views, which would still
        // be null before it.
        setupTitleAndNickName();
        setupClickListeners();
    }

    private void setupClickListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(UserNickNameEditActivity.this);
                UserNickNameEditActivity.this.finish();
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etNickName.setText("");
            }
        });

        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickName = etNickName.getText().toString();
                // Only a zero-length entry counts as empty here; a name made only of spaces
                // reaches updateNickName and is turned away by its pattern, since the space is in
                // the character class.
                if (TextUtils.isEmpty(nickName)) {
                    showEmptyNameDialog();
                } else {
                    updateNickName(nickName);
                }
            }
        });
    }

    private void updateNickName(final String nickName) {
        // One match anywhere rejects the name. The class holds ASCII punctuation, the space and
        // full-width punctuation, but not letters, digits, the underscore or the ASCII hyphen, so
        // "Tom_Lee" passes while "Tom Lee" or "Tom!" fails.
        Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\]. <>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"); //过滤特殊字符的正则表达式
        if (pattern.matcher(nickName).find()) {
            ToastUtil.show(getResources().getString(R.string.nick_name_toast_msg));
            return;
        }

        UserNickNameEditRequest editRequest = new UserNickNameEditRequest(nickName);
        ApiServiceLocator.createSocketFactory()
                .submitPhoneBinding(editRequest.getSign(), editRequest.getRequestMap())
                .compose(new ProgressTransformer(UserNickNameEditActivity.this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<BaseResponse>(appContext, true) {

                    @Override
                    protected void onSuccess(BaseResponse response) {
                        KeyboardUtils.hideKeyboard(UserNickNameEditActivity.this);
                        ToastUtil.show(getResources().getString(R.string.reset_success));

                        // The session and the "nickName" preference are both updated, keeping the
                        // in-memory value and the stored one in step; finish then returns to the
                        // previous screen.
                        UserSession.getInstance().setNickName(nickName);
                        SpUtils.put(appContext, "nickName", nickName);

                        UserNickNameEditActivity.this.finish();
                    }
                });
    }

    private void showEmptyNameDialog() {
        KeyboardUtils.hideKeyboard(this);
        final CustomDialog.Builder builder = new CustomDialog.Builder(this, R.layout.view_edit_name_notify_dialog);
        final CustomDialog customDialog = builder.setThemeResId(R.style.TransparentTheme).setLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).create();
        // The dismiss listener refers to the dialog created just above, so create must come before
        // this call.
        builder.setOnClickListener(R.id.tv_know, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    private void setupTitleAndNickName() {
        tvTitle.setText(getResources().getString(R.string.reset_nick_name));
        tvTitleRight.setText(getResources().getString(R.string.sure));
        etNickName.setText(UserSession.getInstance().getNickName());
        // Places the cursor after the last character; the isEmpty check keeps a null or empty
        // session name from being asked for its length.
        etNickName.setSelection(TextUtils.isEmpty(UserSession.getInstance().getNickName()) ? 0 :
                UserSession.getInstance().getNickName().length());
        KeyboardUtils.showKeyboard(this);
    }
}
