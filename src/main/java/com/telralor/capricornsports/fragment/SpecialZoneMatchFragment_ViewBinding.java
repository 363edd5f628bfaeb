/*
 * Links SpecialZoneMatchFragment's one bound list field to its view by id in the inflated layout,
 * and clears it on unbind.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class SpecialZoneMatchFragment_ViewBinding implements Unbinder {
  private SpecialZoneMatchFragment target;

  @UiThread
  public SpecialZoneMatchFragment_ViewBinding(SpecialZoneMatchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
    target.rvZoneMatch = Utils.findRequiredViewAsType(source, R.id.rv_zone_match, "field 'rvZoneMatch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialZoneMatchFragment target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvZoneMatch = null;
  }
}
