/*
 * Binds the six view fields of the tactics comparison row holder to children of an inflated row by
 * resource id, and nulls them on unbind. Each lookup is required, so a missing id or wrong view
 * type fails while the binding is built.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballDetailAITacticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind has run, which marks the binding as cleared.
   */
  private FootballDetailAITacticsAdapter.ViewHolder target;

  @UiThread
  public FootballDetailAITacticsAdapter$ViewHolder_ViewBinding(
      FootballDetailAITacticsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvHostPower = Utils.findRequiredViewAsType(source, R.id.tv_host_power, "field 'tvHostPower'", TextView.class);
    target.tvAwayPower = Utils.findRequiredViewAsType(source, R.id.tv_away_power, "field 'tvAwayPower'", TextView.class);
    // The host and away bar segments stay plain View because only their layout weights are
    // changed.
    target.vLeft = Utils.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    target.vRight = Utils.findRequiredView(source, R.id.v_right, "field 'vRight'");
    target.tvHostDesc = Utils.findRequiredViewAsType(source, R.id.tv_host_desc, "field 'tvHostDesc'", TextView.class);
    target.tvAwayDesc = Utils.findRequiredViewAsType(source, R.id.tv_away_desc, "field 'tvAwayDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailAITacticsAdapter.ViewHolder target = this.target;
    // Repeated unbind throws IllegalStateException rather than clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHostPower = null;
    target.tvAwayPower = null;
    target.vLeft = null;
    target.vRight = null;
    target.tvHostDesc = null;
    target.tvAwayDesc = null;
  }
}
