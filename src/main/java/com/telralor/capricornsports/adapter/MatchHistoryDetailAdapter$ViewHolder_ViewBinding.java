/*
 * Butter Knife view binding for MatchHistoryDetailAdapter.ViewHolder. The constructor resolves the
 * time, league, score, team name, result and odds views from a row and assigns them to the holder.
 * unbind clears those fields and can run only once.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class MatchHistoryDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MatchHistoryDetailAdapter.ViewHolder holder;

  @UiThread
  public MatchHistoryDetailAdapter$ViewHolder_ViewBinding(MatchHistoryDetailAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Any id missing from the row layout, or a view of the wrong class, throws here, during the
    // first bind of that row. The field name string is used only in the error text.
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvLeague = Utils.findRequiredViewAsType(source, R.id.tv_league, "field 'tvLeague'", TextView.class);
    holder.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    holder.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    holder.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    holder.tvMatchDesc = Utils.findRequiredViewAsType(source, R.id.tv_match_desc, "field 'tvMatchDesc'", TextView.class);
    holder.tvAsiaOdds = Utils.findRequiredViewAsType(source, R.id.tv_asia_odds, "field 'tvAsiaOdds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchHistoryDetailAdapter.ViewHolder holder = this.holder;
    // A repeated unbind finds the holder already detached and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Detaching the holder first is what makes this binding single-use.
    this.holder = null;

    holder.tvTime = null;
    holder.tvLeague = null;
    holder.tvScore = null;
    holder.tvHostName = null;
    holder.tvAwayName = null;
    holder.tvMatchDesc = null;
    holder.tvAsiaOdds = null;
  }
}
