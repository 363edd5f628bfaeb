/*
 * Binds the nine TextView fields of the recent-match row holder to views found by id under a row
 * view, and clears them again on unbind. The constructor stores the holder as its target and
 * assigns each field through a required-view lookup. If the layout lacks any of these ids, binding
 * fails at once instead of failing later at setText. unbind works once per binding: it nulls the
 * stored target first and then each field.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

/**
 * Keeps its target only from construction until the first unbind, and cannot be reused after that.
 */
public class FootballDetailMatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootballDetailMatchAdapter.ViewHolder target;

  @UiThread
  public FootballDetailMatchAdapter$ViewHolder_ViewBinding(FootballDetailMatchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks that the view exists and that it is a TextView; the quoted string names
    // the field in the error message if either check fails.
    target.tvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvHostMark = Utils.findRequiredViewAsType(source, R.id.tv_host_mark, "field 'tvHostMark'", TextView.class);
    target.tvAwayMark = Utils.findRequiredViewAsType(source, R.id.tv_away_mark, "field 'tvAwayMark'", TextView.class);
    target.tvAsiaOdds = Utils.findRequiredViewAsType(source, R.id.tv_asia_odds, "field 'tvAsiaOdds'", TextView.class);
    target.tvLeftTeam = Utils.findRequiredViewAsType(source, R.id.tv_left_team, "field 'tvLeftTeam'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRightTeam = Utils.findRequiredViewAsType(source, R.id.tv_right_team, "field 'tvRightTeam'", TextView.class);
    target.tvMatchResult = Utils.findRequiredViewAsType(source, R.id.tv_match_result, "field 'tvMatchResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailMatchAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so callers must unbind each
    // binding only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchTime = null;
    target.tvLeagueName = null;
    target.tvHostMark = null;
    target.tvAwayMark = null;
    target.tvAsiaOdds = null;
    target.tvLeftTeam = null;
    target.tvScore = null;
    target.tvRightTeam = null;
    target.tvMatchResult = null;
  }
}
