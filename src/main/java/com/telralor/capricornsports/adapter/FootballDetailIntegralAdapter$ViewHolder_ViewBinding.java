/*
 * Looks up the six text views of a scoreboard row and stores them in the holder, then nulls them
 * on unbind. ButterKnife.bind in the holder's constructor reaches this class by its name, and each
 * lookup fails if the layout lacks its id. unbind may run once only, because target is cleared
 * before the fields and a repeat call throws.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballDetailIntegralAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootballDetailIntegralAdapter.ViewHolder target;

  @UiThread
  public FootballDetailIntegralAdapter$ViewHolder_ViewBinding(
      FootballDetailIntegralAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvAsiaOdds = Utils.findRequiredViewAsType(source, R.id.tv_asia_odds, "field 'tvAsiaOdds'", TextView.class);
    target.tvBallDesc = Utils.findRequiredViewAsType(source, R.id.tv_ball_desc, "field 'tvBallDesc'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailIntegralAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.tvTeamName = null;
    target.tvResult = null;
    target.tvAsiaOdds = null;
    target.tvBallDesc = null;
    target.tvIntegral = null;
  }
}
