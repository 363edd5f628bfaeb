/*
 * Assigns the two RecyclerView fields of FootballLeagueMatchFragment from its root view and clears
 * them again. findRequiredViewAsType fails if an id is missing or refers to the wrong view type.
 * unbind may run only once per binding.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballLeagueMatchFragment_ViewBinding implements Unbinder {
  private FootballLeagueMatchFragment target;

  @UiThread
  public FootballLeagueMatchFragment_ViewBinding(FootballLeagueMatchFragment target, View source) {
    this.target = target;

    target.rvLeagueRound = Utils.findRequiredViewAsType(source, R.id.rv_league_round, "field 'rvLeagueRound'", RecyclerView.class);
    target.rvLeague = Utils.findRequiredViewAsType(source, R.id.rv_league_match, "field 'rvLeague'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballLeagueMatchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes a second unbind throw at the check
    // above.
    this.target = null;

    target.rvLeagueRound = null;
    target.rvLeague = null;
  }
}
