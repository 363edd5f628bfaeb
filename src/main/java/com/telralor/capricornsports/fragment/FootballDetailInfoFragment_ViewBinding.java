/*
 * Binds stlFootballInfo in FootballDetailInfoFragment to the view with id stl_football_info,
 * failing at once if it is missing. unbind nulls the field again.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.flyco.tablayout.SegmentTabLayout;

public class FootballDetailInfoFragment_ViewBinding implements Unbinder {
  private FootballDetailInfoFragment target;

  @UiThread
  public FootballDetailInfoFragment_ViewBinding(FootballDetailInfoFragment target, View source) {
    this.target = target;

    target.stlFootballInfo = Utils.findRequiredViewAsType(source, R.id.stl_football_info, "field 'stlFootballInfo'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailInfoFragment target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlFootballInfo = null;
  }
}
