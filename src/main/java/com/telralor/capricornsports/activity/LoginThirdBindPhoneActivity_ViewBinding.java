/*
 * Fills the seven annotated view fields of LoginThirdBindPhoneActivity by looking each one up by
 * id in a source view, and nulls them again on unbind. The one-argument constructor uses the
 * activity window's decor view as the source.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class LoginThirdBindPhoneActivity_ViewBinding implements Unbinder {
    private LoginThirdBindPhoneActivity target;

    @UiThread
    public LoginThirdBindPhoneActivity_ViewBinding(LoginThirdBindPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginThirdBindPhoneActivity_ViewBinding(LoginThirdBindPhoneActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, when an id is missing or the view
        // has another type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.etPhNumber = Utils.findRequiredViewAsType(source, R.id.et_ph_number, "field 'etPhNumber'", EditText.class);
        target.ivPhoneDelete = Utils.findRequiredViewAsType(source, R.id.iv_phone_delete, "field 'ivPhoneDelete'", ImageView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginThirdBindPhoneActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views.
        target.ivBack = null;
        target.tvUserName = null;
        target.etPhNumber = null;
        target.ivPhoneDelete = null;
        target.etCode = null;
        target.tvCode = null;
        target.tvLogin = null;
    }
}
