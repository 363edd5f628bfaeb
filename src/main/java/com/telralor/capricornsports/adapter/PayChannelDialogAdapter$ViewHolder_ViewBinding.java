/*
 * Binds the icon and name views of a dialog channel row to PayChannelDialogAdapter.ViewHolder and
 * drops both references on unbind.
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

public class PayChannelDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayChannelDialogAdapter.ViewHolder target;

  /**
   * Either lookup throws if its id is missing from the source view or the view has the wrong type.
   */
  @UiThread
  public PayChannelDialogAdapter$ViewHolder_ViewBinding(PayChannelDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPayChannel = Utils.findRequiredViewAsType(source, R.id.iv_pay_channel, "field 'ivPayChannel'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayChannelDialogAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayChannel = null;
    target.tvChannelName = null;
  }
}
