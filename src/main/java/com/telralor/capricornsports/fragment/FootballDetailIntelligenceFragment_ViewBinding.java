/*
 * Binds rvDetailIntelligence in FootballDetailIntelligenceFragment to the view with id
 * rv_detail_intelligence, failing at once if that view is missing. unbind nulls the field again.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballDetailIntelligenceFragment_ViewBinding implements Unbinder {
  private FootballDetailIntelligenceFragment target;

  @UiThread
  public FootballDetailIntelligenceFragment_ViewBinding(
      FootballDetailIntelligenceFragment target, View source) {
    this.target = target;

    target.rvDetailIntelligence = Utils.findRequiredViewAsType(source, R.id.rv_detail_intelligence, "field 'rvDetailIntelligence'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailIntelligenceFragment target = this.target;
    // A second unbind throws IllegalStateException, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDetailIntelligence = null;
  }
}
