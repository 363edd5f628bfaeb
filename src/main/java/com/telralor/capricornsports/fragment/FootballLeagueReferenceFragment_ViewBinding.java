/*
 * Assigns rvLeagueReference of FootballLeagueReferenceFragment from its root view, failing if the
 * id is missing or is not a RecyclerView. unbind sets the field back to null.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballLeagueReferenceFragment_ViewBinding implements Unbinder {
  private FootballLeagueReferenceFragment target;

  @UiThread
  public FootballLeagueReferenceFragment_ViewBinding(FootballLeagueReferenceFragment target,
      View source) {
    this.target = target;

    target.rvLeagueReference = Utils.findRequiredViewAsType(source, R.id.rv_league_reference, "field 'rvLeagueReference'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballLeagueReferenceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind throw IllegalStateException.
    this.target = null;

    target.rvLeagueReference = null;
  }
}
