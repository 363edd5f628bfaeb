/*
 * Connects the views of MyManageMoneyActivity to its annotated fields and later sets them back to
 * null. The one-argument constructor searches the window's decor view, and the other searches a
 * given root. Each lookup fails when the id is missing or the view has another type. unbind works
 * once and throws on a second call.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyManageMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private MyManageMoneyActivity target;

  @UiThread
  public MyManageMoneyActivity_ViewBinding(MyManageMoneyActivity target) {
    // Searches the whole window, so the content view must already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyManageMoneyActivity_ViewBinding(MyManageMoneyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.srlMyManageMoney = Utils.findRequiredViewAsType(source, R.id.srl_my_manage_money, "field 'srlMyManageMoney'", SmartRefreshLayout.class);
    target.rvMyManageMoney = Utils.findRequiredViewAsType(source, R.id.rv_my_manage_money, "field 'rvMyManageMoney'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyManageMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the exception above instead of clearing
    // the fields twice.
    this.target = null;

    // From here on, the activity's view fields are null for any code that reaches them later.
    target.ivBack = null;
    target.tvTitle = null;
    target.srlMyManageMoney = null;
    target.rvMyManageMoney = null;
    target.tvNoData = null;
    target.llNoData = null;
  }
}
