/*
 * Connects the icon and label of a VIP privilege row to a VipPowerAdapter.ViewHolder by id, and
 * unbind nulls them again; unbinding a second time throws because the holder reference is already
 * cleared.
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

public class VipPowerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipPowerAdapter.ViewHolder target;

  @UiThread
  public VipPowerAdapter$ViewHolder_ViewBinding(VipPowerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPower = Utils.findRequiredViewAsType(source, R.id.iv_power, "field 'ivPower'", ImageView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPowerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPower = null;
    target.tvPower = null;
  }
}
