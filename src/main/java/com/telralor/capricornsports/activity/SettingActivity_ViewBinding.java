/*
 * Binds the settings screen's views by id, routes seven clickable views to onViewClicked, and
 * undoes all of it on unbind. A view the activity also holds as a field is looked up once, then
 * cast, stored and wired. Views used only for clicks are wired without being stored on the
 * activity. Every clickable view is also kept in a field of this class, so unbind can remove its
 * listener before these references and the activity's fields are set to null.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These references exist only so unbind can detach the click listeners; the activity never sees
   * them.
   */
  private View exitView;
  private View pwdSettingView;
  private View backView;
  private View aboutUsView;
  private View serviceView;
  private View helpView;
  private View appUpdateView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // One view variable is reused for every lookup; each result is copied into a field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onViewClicked'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    exitView = view;
    // Clicks pass through DebouncingOnClickListener, which ignores rapid repeated clicks, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pwd_setting, "field 'llPwdSetting' and method 'onViewClicked'");
    target.llPwdSetting = Utils.castView(view, R.id.ll_pwd_setting, "field 'llPwdSetting'", LinearLayout.class);
    pwdSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPwdSet = Utils.findRequiredViewAsType(source, R.id.tv_pwd_set, "field 'tvPwdSet'", TextView.class);
    target.tvUpdateNotify = Utils.findRequiredViewAsType(source, R.id.tv_update_notify, "field 'tvUpdateNotify'", TextView.class);
    // Back, about, service, help and update are needed only for clicks, so their lookup message
    // names the method alone and no activity field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onViewClicked'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_update, "method 'onViewClicked'");
    appUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExit = null;
    target.tvTitle = null;
    target.llPwdSetting = null;
    target.tvPwdSet = null;
    target.tvUpdateNotify = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity after unbind.
    exitView.setOnClickListener(null);
    exitView = null;
    pwdSettingView.setOnClickListener(null);
    pwdSettingView = null;
    backView.setOnClickListener(null);
    backView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    appUpdateView.setOnClickListener(null);
    appUpdateView = null;
  }
}
