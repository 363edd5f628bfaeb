/*
 * Links PwdSettingActivity's five view fields to the views with matching ids under a root view,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view,
 * so the content view must be set before binding.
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

public class PwdSettingActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, then set to null to mark the binding as released.
   */
  private PwdSettingActivity target;

  @UiThread
  public PwdSettingActivity_ViewBinding(PwdSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdSettingActivity_ViewBinding(PwdSettingActivity target, View source) {
    this.target = target;

    // Each lookup stops with a message naming the field if the id is absent or the view is of
    // another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_pwd_title, "field 'tvTitle'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.ivPwdVisible = Utils.findRequiredViewAsType(source, R.id.iv_pwd_visible, "field 'ivPwdVisible'", ImageView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdSettingActivity target = this.target;
    // Unbinding twice throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so even a partial clear counts as
    // released.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etPwd = null;
    target.ivPwdVisible = null;
    target.tvSure = null;
  }
}
