/*
 * Binds the odds fragment's tab bar and page container from its layout, and clears both on unbind.
 * Each lookup throws if the id is absent or the view has another type. Nulling the target makes a
 * second unbind throw IllegalStateException.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.flyco.tablayout.SegmentTabLayout;

public class FootballDetailOddsFragment_ViewBinding implements Unbinder {
  private FootballDetailOddsFragment target;

  @UiThread
  public FootballDetailOddsFragment_ViewBinding(FootballDetailOddsFragment target, View source) {
    this.target = target;

    // The tab bar must be a SegmentTabLayout, since the fragment calls setTabData and
    // setOnTabSelectListener on it.
    target.stlFootballOdds = Utils.findRequiredViewAsType(source, R.id.stl_football_odds, "field 'stlFootballOdds'", SegmentTabLayout.class);
    target.flOddsContainer = Utils.findRequiredViewAsType(source, R.id.fl_odds_container, "field 'flOddsContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailOddsFragment target = this.target;
    // A repeated unbind is reported here rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlFootballOdds = null;
    target.flOddsContainer = null;
  }
}
