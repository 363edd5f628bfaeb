/*
 * Binds the five view fields of a UserNickNameEditActivity to views found by id in its layout,
 * including the nickname EditText and its clear button, and releases them on unbind.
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

public class UserNickNameEditActivity_ViewBinding implements Unbinder {
  private UserNickNameEditActivity target;

  @UiThread
  public UserNickNameEditActivity_ViewBinding(UserNickNameEditActivity target) {
    // Passes the decor view as the root, so every id must resolve somewhere in the window's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserNickNameEditActivity_ViewBinding(UserNickNameEditActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNickNameEditActivity target = this.target;
    // The target is set to null before the fields are, so any later unbind call fails here instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.etNickName = null;
    target.ivDelete = null;
  }
}
