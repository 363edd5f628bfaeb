/*
 * Connects OrderListFragment's refresh layout and list fields to the views with matching ids in
 * the source view, and nulls them on unbind. The constructor throws if either id is missing or
 * points to another view type.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.srlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_order_list, "field 'srlOrderList'", SmartRefreshLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // target is cleared on the first unbind, so calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlOrderList = null;
    target.rvOrderList = null;
  }
}
