/*
 * Binds BasketballOverFragment's refresh layout and result list to views found by id, and clears
 * both fields on unbind.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BasketballOverFragment_ViewBinding implements Unbinder {
  private BasketballOverFragment target;

  @UiThread
  public BasketballOverFragment_ViewBinding(BasketballOverFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent from source or the view is of another type.
    target.srlBasketballResult = Utils.findRequiredViewAsType(source, R.id.srl_basketball_result, "field 'srlBasketballResult'", SmartRefreshLayout.class);
    target.lvBasketballResult = Utils.findRequiredViewAsType(source, R.id.lv_basketball_result, "field 'lvBasketballResult'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballOverFragment target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlBasketballResult = null;
    target.lvBasketballResult = null;
  }
}
