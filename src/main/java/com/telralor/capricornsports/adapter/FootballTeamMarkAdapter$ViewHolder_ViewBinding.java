/*
 * Attaches the four view fields of FootballTeamMarkAdapter.ViewHolder from a row view and nulls
 * them on unbind, as a ButterKnife Unbinder; unbind works once and then throws.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballTeamMarkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootballTeamMarkAdapter.ViewHolder target;

  @UiThread
  public FootballTeamMarkAdapter$ViewHolder_ViewBinding(FootballTeamMarkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent under source or the view is
    // not of the requested type.
    target.tvLeftDesc = Utils.findRequiredViewAsType(source, R.id.tv_left_desc, "field 'tvLeftDesc'", TextView.class);
    target.tvMidDesc = Utils.findRequiredViewAsType(source, R.id.tv_mid_desc, "field 'tvMidDesc'", TextView.class);
    target.tvRightDesc = Utils.findRequiredViewAsType(source, R.id.tv_right_desc, "field 'tvRightDesc'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballTeamMarkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the holder's fields are nulled.
    this.target = null;

    target.tvLeftDesc = null;
    target.tvMidDesc = null;
    target.tvRightDesc = null;
    target.llItem = null;
  }
}
