/*
 * Attaches the five views of a payment-channel list row to PayChannelAdapter.ViewHolder by id and
 * detaches them on unbind.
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

public class PayChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayChannelAdapter.ViewHolder target;

  /**
   * A view missing from the source, or of a different type from its field, throws at once with the
   * field name in the message.
   */
  @UiThread
  public PayChannelAdapter$ViewHolder_ViewBinding(PayChannelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPayChannel = Utils.findRequiredViewAsType(source, R.id.iv_pay_channel, "field 'ivPayChannel'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    target.tvChannelDesc = Utils.findRequiredViewAsType(source, R.id.tv_channel_desc, "field 'tvChannelDesc'", TextView.class);
    target.tvChannelMsg = Utils.findRequiredViewAsType(source, R.id.tv_channel_msg, "field 'tvChannelMsg'", TextView.class);
    target.ivChannelSelected = Utils.findRequiredViewAsType(source, R.id.iv_channel_selected, "field 'ivChannelSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayChannelAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes unbind single-use, so a repeated call throws rather
    // than succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder's view fields are null, so the holder must not be used for binding
    // again.
    target.ivPayChannel = null;
    target.tvChannelName = null;
    target.tvChannelDesc = null;
    target.tvChannelMsg = null;
    target.ivChannelSelected = null;
  }
}
