/*
 * Connects the four views of the red packet screen to the activity's fields by id, and clears them
 * again on unbind. The one-argument constructor looks the views up under the window's decor view.
 * Each lookup is required, so a missing id or a wrong view type fails during binding.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class RedPacketSelectActivity_ViewBinding implements Unbinder {
  private RedPacketSelectActivity target;

  @UiThread
  public RedPacketSelectActivity_ViewBinding(RedPacketSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketSelectActivity_ViewBinding(RedPacketSelectActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvRedPacket = Utils.findRequiredViewAsType(source, R.id.rv_red_packet, "field 'rvRedPacket'", RecyclerView.class);
    target.tvNoRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_no_red_packet, "field 'tvNoRedPacket'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketSelectActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvRedPacket = null;
    target.tvNoRedPacket = null;
  }
}
