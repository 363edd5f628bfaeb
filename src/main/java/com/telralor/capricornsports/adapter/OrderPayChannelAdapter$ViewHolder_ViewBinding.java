/*
 * Connects the six views of a checkout payment-channel row to OrderPayChannelAdapter.ViewHolder
 * and releases them on unbind.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class OrderPayChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPayChannelAdapter.ViewHolder target;

  /**
   * Lookups run against the given source view. A missing id, or a view of the wrong class, throws
   * at once with the holder field's name in the message, so item_order_pay_channel and these
   * fields must match.
   */
  @UiThread
  public OrderPayChannelAdapter$ViewHolder_ViewBinding(OrderPayChannelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPayChannel = Utils.findRequiredViewAsType(source, R.id.iv_pay_channel, "field 'ivPayChannel'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    target.tvChannelDesc = Utils.findRequiredViewAsType(source, R.id.tv_channel_desc, "field 'tvChannelDesc'", TextView.class);
    target.tvChannelMsg = Utils.findRequiredViewAsType(source, R.id.tv_channel_msg, "field 'tvChannelMsg'", TextView.class);
    target.ivChannelSelected = Utils.findRequiredViewAsType(source, R.id.iv_channel_selected, "field 'ivChannelSelected'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayChannelAdapter.ViewHolder target = this.target;
    // The stored target doubles as the bound flag. It is nulled before the fields, so calling
    // unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayChannel = null;
    target.tvChannelName = null;
    target.tvChannelDesc = null;
    target.tvChannelMsg = null;
    target.ivChannelSelected = null;
    target.ivArrow = null;
  }
}
