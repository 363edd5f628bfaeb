/*
 * Fills LoginActivity's annotated view fields from the layout and clears them again. The
 * constructor looks up each id under the source view and casts the result to the field's type. If
 * a view is missing or has another type, Butter Knife throws at bind time, and the message names
 * the field through the description string. unbind nulls every field and may run only once per
 * instance, because the cleared target reference is what marks it as used.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind uses that as its guard.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the content must already be set.
    // LoginActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The description string appears only in the exception message when the view is missing or of
    // a different type.
    target.ivTopAd = Utils.findRequiredViewAsType(source, R.id.iv_top_ad, "field 'ivTopAd'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhNumber = Utils.findRequiredViewAsType(source, R.id.et_ph_number, "field 'etPhNumber'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvLoginInfo = Utils.findRequiredViewAsType(source, R.id.tv_login_info, "field 'tvLoginInfo'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivWxLogin = Utils.findRequiredViewAsType(source, R.id.iv_wx_login, "field 'ivWxLogin'", ImageView.class);
    target.ivQqLogin = Utils.findRequiredViewAsType(source, R.id.iv_qq_login, "field 'ivQqLogin'", ImageView.class);
    target.ivWbLogin = Utils.findRequiredViewAsType(source, R.id.iv_wb_login, "field 'ivWbLogin'", ImageView.class);
    target.tvLoginRule = Utils.findRequiredViewAsType(source, R.id.tv_login_rule, "field 'tvLoginRule'", TextView.class);
    target.ivPhoneDelete = Utils.findRequiredViewAsType(source, R.id.iv_phone_delete, "field 'ivPhoneDelete'", ImageView.class);
    target.tvChangePwd = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd, "field 'tvChangePwd'", TextView.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.ivPwdVisible = Utils.findRequiredViewAsType(source, R.id.iv_pwd_visible, "field 'ivPwdVisible'", ImageView.class);
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.tvChangeCode = Utils.findRequiredViewAsType(source, R.id.tv_change_code, "field 'tvChangeCode'", TextView.class);
    target.tvPwdLost = Utils.findRequiredViewAsType(source, R.id.tv_pwd_lost, "field 'tvPwdLost'", TextView.class);
    target.llChangeCode = Utils.findRequiredViewAsType(source, R.id.ll_change_code, "field 'llChangeCode'", LinearLayout.class);
    target.llThirdLogin = Utils.findRequiredViewAsType(source, R.id.ll_third_login, "field 'llThirdLogin'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a failure part-way through leaves this
    // binding marked as used.
    this.target = null;

    // Nulling each field drops the activity's references to the views. Any later use of these
    // fields in LoginActivity would then throw a NullPointerException.
    target.ivTopAd = null;
    target.tvTitle = null;
    target.etPhNumber = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvLoginInfo = null;
    target.tvLogin = null;
    target.ivClose = null;
    target.ivWxLogin = null;
    target.ivQqLogin = null;
    target.ivWbLogin = null;
    target.tvLoginRule = null;
    target.ivPhoneDelete = null;
    target.tvChangePwd = null;
    target.llCode = null;
    target.etPwd = null;
    target.ivPwdVisible = null;
    target.llPwd = null;
    target.tvChangeCode = null;
    target.tvPwdLost = null;
    target.llChangeCode = null;
    target.llThirdLogin = null;
  }
}
