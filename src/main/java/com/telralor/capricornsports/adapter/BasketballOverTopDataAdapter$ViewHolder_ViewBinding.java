/*
 * Binds the two text views of BasketballOverTopDataAdapter.ViewHolder when ButterKnife.bind runs
 * in the holder constructor, and nulls them in unbind.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class BasketballOverTopDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BasketballOverTopDataAdapter.ViewHolder target;

  @UiThread
  public BasketballOverTopDataAdapter$ViewHolder_ViewBinding(
      BasketballOverTopDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids are required, so a row layout missing tv_up or tv_down makes the lookup throw.
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.tv_up, "field 'tvUp'", TextView.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballOverTopDataAdapter.ViewHolder target = this.target;
    // The target is taken and cleared before the fields, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUp = null;
    target.tvDown = null;
  }
}
