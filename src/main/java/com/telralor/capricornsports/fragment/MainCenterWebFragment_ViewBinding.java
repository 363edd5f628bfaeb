/*
 * Looks up the title bar, title text and progress bar in the inflated layout of a
 * MainCenterWebFragment and stores them in that fragment's fields. unbind sets those fields back
 * to null and may run only once per binding.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class MainCenterWebFragment_ViewBinding implements Unbinder {
  private MainCenterWebFragment target;

  @UiThread
  public MainCenterWebFragment_ViewBinding(MainCenterWebFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pbWebProgress = Utils.findRequiredViewAsType(source, R.id.pb_web_progress, "field 'pbWebProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCenterWebFragment target = this.target;
    // A second unbind finds target already null and throws, so unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.tvTitle = null;
    target.pbWebProgress = null;
  }
}
