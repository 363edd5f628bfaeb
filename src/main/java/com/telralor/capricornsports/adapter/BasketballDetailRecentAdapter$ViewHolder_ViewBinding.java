/*
 * Connects BasketballDetailRecentAdapter.ViewHolder to its row layout: the constructor looks up
 * the six recent-match text views and stores them in the holder, and unbind nulls them again.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class BasketballDetailRecentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BasketballDetailRecentAdapter.ViewHolder target;

  @UiThread
  public BasketballDetailRecentAdapter$ViewHolder_ViewBinding(
      BasketballDetailRecentAdapter.ViewHolder target, View source) {
    // The target is kept only so unbind can reach it. Every lookup below is required and throws
    // when its id is absent from the row.
    this.target = target;

    target.tvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvLeftTeam = Utils.findRequiredViewAsType(source, R.id.tv_left_team, "field 'tvLeftTeam'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRightTeam = Utils.findRequiredViewAsType(source, R.id.tv_right_team, "field 'tvRightTeam'", TextView.class);
    target.tvMatchResult = Utils.findRequiredViewAsType(source, R.id.tv_match_result, "field 'tvMatchResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballDetailRecentAdapter.ViewHolder target = this.target;
    // A second unbind call lands here because the first one cleared the target, so releasing twice
    // is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchTime = null;
    target.tvLeagueName = null;
    target.tvLeftTeam = null;
    target.tvScore = null;
    target.tvRightTeam = null;
    target.tvMatchResult = null;
  }
}
