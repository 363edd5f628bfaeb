/*
 * Binds BasketballLiveFragment's four annotated fields to views looked up by id in the inflated
 * layout, and clears those fields again when unbind is called.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BasketballLiveFragment_ViewBinding implements Unbinder {
  private BasketballLiveFragment target;

  @UiThread
  public BasketballLiveFragment_ViewBinding(BasketballLiveFragment target, View source) {
    this.target = target;

    target.srlBasketballLive = Utils.findRequiredViewAsType(source, R.id.srl_basketball_live, "field 'srlBasketballLive'", SmartRefreshLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.rvBasketballLive = Utils.findRequiredViewAsType(source, R.id.rv_basketball_live, "field 'rvBasketballLive'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballLiveFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the fragment is no longer held even if nulling a field
    // were interrupted.
    this.target = null;

    target.srlBasketballLive = null;
    target.tvLogin = null;
    target.llLogin = null;
    target.rvBasketballLive = null;
  }
}
