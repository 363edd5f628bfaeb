/*
 * Links RedPacketListFragment's two bound view fields to views found by id in the inflated layout,
 * and clears them again on unbind.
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

public class RedPacketListFragment_ViewBinding implements Unbinder {
  private RedPacketListFragment target;

  @UiThread
  public RedPacketListFragment_ViewBinding(RedPacketListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.srlRedPacket = Utils.findRequiredViewAsType(source, R.id.srl_red_packet, "field 'srlRedPacket'", SmartRefreshLayout.class);
    target.rvRedPacket = Utils.findRequiredViewAsType(source, R.id.rv_red_packet, "field 'rvRedPacket'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRedPacket = null;
    target.rvRedPacket = null;
  }
}
