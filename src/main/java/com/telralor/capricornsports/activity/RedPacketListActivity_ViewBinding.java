/*
 * Links RedPacketListActivity's back button, title, tab bar and pager fields to views found by id
 * under a root view, and releases them on unbind. Without a root it searches the window's decor
 * view, which requires setContentView to have run first.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class RedPacketListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null to mark the binding as released.
   */
  private RedPacketListActivity target;

  @UiThread
  public RedPacketListActivity_ViewBinding(RedPacketListActivity target) {
    // The decor view covers the whole window, so all four ids can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketListActivity_ViewBinding(RedPacketListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The tab bar and pager are also checked for their exact types, SlidingTabLayout and
    // CustomViewPager.
    target.stlRedPacket = Utils.findRequiredViewAsType(source, R.id.stl_red_packet, "field 'stlRedPacket'", SlidingTabLayout.class);
    target.vpRedPacket = Utils.findRequiredViewAsType(source, R.id.vp_red_packet, "field 'vpRedPacket'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketListActivity target = this.target;
    // Calling unbind again throws IllegalStateException instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.stlRedPacket = null;
    target.vpRedPacket = null;
  }
}
