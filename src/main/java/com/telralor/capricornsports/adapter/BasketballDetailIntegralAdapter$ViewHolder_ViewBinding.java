/*
 * Binds and releases the six standings text views of BasketballDetailIntegralAdapter.ViewHolder.
 * ButterKnife.bind in the holder's constructor finds this class by name and runs its constructor
 * to fill the fields, and unbind later clears them.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class BasketballDetailIntegralAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BasketballDetailIntegralAdapter.ViewHolder target;

  @UiThread
  public BasketballDetailIntegralAdapter$ViewHolder_ViewBinding(
      BasketballDetailIntegralAdapter.ViewHolder target, View source) {
    // Each lookup throws if its id is missing from the inflated row, so the layout must contain
    // all six ids. The quoted field names only label that error.
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvWin = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'tvWin'", TextView.class);
    target.tvLoss = Utils.findRequiredViewAsType(source, R.id.tv_loss, "field 'tvLoss'", TextView.class);
    target.tvRecent = Utils.findRequiredViewAsType(source, R.id.tv_recent, "field 'tvRecent'", TextView.class);
    target.tvWinningStreak = Utils.findRequiredViewAsType(source, R.id.tv_winning_streak, "field 'tvWinningStreak'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballDetailIntegralAdapter.ViewHolder target = this.target;
    // unbind works once: the target is cleared first, so a second call throws instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.tvTeamName = null;
    target.tvWin = null;
    target.tvLoss = null;
    target.tvRecent = null;
    target.tvWinningStreak = null;
  }
}
