/*
 * Connects the league row's TextView to a FootballLeagueFilterAdapter.ViewHolder when the holder
 * is built, and drops that link again on unbind.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballLeagueFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootballLeagueFilterAdapter.ViewHolder target;

  @UiThread
  public FootballLeagueFilterAdapter$ViewHolder_ViewBinding(FootballLeagueFilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the layout has no tv_league view, or that view is not a TextView, this lookup throws an
    // exception that names the field.
    target.tvLeague = Utils.findRequiredViewAsType(source, R.id.tv_league, "field 'tvLeague'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballLeagueFilterAdapter.ViewHolder target = this.target;
    // A second unbind is rejected. The target is cleared before the view field is nulled, so the
    // binding keeps no reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeague = null;
  }
}
