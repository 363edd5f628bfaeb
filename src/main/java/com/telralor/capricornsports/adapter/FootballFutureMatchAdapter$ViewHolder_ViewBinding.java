/*
 * Binds the six fields of the future-fixture row holder: four TextViews with a type check, and two
 * dash views as plain Views. Each lookup fails immediately when its id is missing from the row
 * layout. unbind clears the target reference before nulling the fields, so a repeated call throws
 * instead of touching stale views.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballFutureMatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootballFutureMatchAdapter.ViewHolder target;

  @UiThread
  public FootballFutureMatchAdapter$ViewHolder_ViewBinding(FootballFutureMatchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMatchDate = Utils.findRequiredViewAsType(source, R.id.tv_match_date, "field 'tvMatchDate'", TextView.class);
    target.tvMatchLeague = Utils.findRequiredViewAsType(source, R.id.tv_match_league, "field 'tvMatchLeague'", TextView.class);
    target.tvMatchDesc = Utils.findRequiredViewAsType(source, R.id.tv_match_desc, "field 'tvMatchDesc'", TextView.class);
    // The dash lines only have their visibility changed, so an untyped findRequiredView is enough
    // for them.
    target.vDashBottom = Utils.findRequiredView(source, R.id.v_dash_bottom, "field 'vDashBottom'");
    target.vDashTop = Utils.findRequiredView(source, R.id.v_dash_top, "field 'vDashTop'");
    target.tvMatchInterval = Utils.findRequiredViewAsType(source, R.id.tv_match_interval, "field 'tvMatchInterval'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballFutureMatchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchDate = null;
    target.tvMatchLeague = null;
    target.tvMatchDesc = null;
    target.vDashBottom = null;
    target.vDashTop = null;
    target.tvMatchInterval = null;
  }
}
