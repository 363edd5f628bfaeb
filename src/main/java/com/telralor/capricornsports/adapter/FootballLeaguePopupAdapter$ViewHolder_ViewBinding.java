/*
 * Connects the popup row's tag icon and league TextView to a
 * FootballLeaguePopupAdapter.ViewHolder, and clears both references when unbound.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballLeaguePopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootballLeaguePopupAdapter.ViewHolder target;

  @UiThread
  public FootballLeaguePopupAdapter$ViewHolder_ViewBinding(FootballLeaguePopupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required. If iv_league_tag or tv_league is missing, or is not of the
    // expected view type, this throws an exception that names the field.
    target.ivLeagueTag = Utils.findRequiredViewAsType(source, R.id.iv_league_tag, "field 'ivLeagueTag'", ImageView.class);
    target.tvLeague = Utils.findRequiredViewAsType(source, R.id.tv_league, "field 'tvLeague'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballLeaguePopupAdapter.ViewHolder target = this.target;
    // Unbinding twice throws. The target reference is dropped first, then each view field is
    // nulled so the holder no longer points at the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeagueTag = null;
    target.tvLeague = null;
  }
}
