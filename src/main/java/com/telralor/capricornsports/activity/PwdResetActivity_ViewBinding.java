/*
 * Links PwdResetActivity's seven view fields to the views with matching ids under a root view, and
 * sets them back to null on unbind. With no root given, the window's decor view is used, so the
 * content view must already be set; PwdResetActivity does this by calling setContentView before
 * binding.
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

public class PwdResetActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as already cleared.
   */
  private PwdResetActivity target;

  @UiThread
  public PwdResetActivity_ViewBinding(PwdResetActivity target) {
    // The decor view holds the whole window content, so every id in the layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdResetActivity_ViewBinding(PwdResetActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has the
    // wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.ivPwdVisible = Utils.findRequiredViewAsType(source, R.id.iv_pwd_visible, "field 'ivPwdVisible'", ImageView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvResetInfo = Utils.findRequiredViewAsType(source, R.id.tv_reset_info, "field 'tvResetInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdResetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etCode = null;
    target.tvCode = null;
    target.etPwd = null;
    target.ivPwdVisible = null;
    target.tvSure = null;
    target.tvResetInfo = null;
  }
}
