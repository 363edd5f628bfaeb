/*
 * Links SpecialZoneGradeFragment's refresh layout and list fields to views found by id in the
 * inflated layout, and clears both on unbind.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialZoneGradeFragment_ViewBinding implements Unbinder {
  private SpecialZoneGradeFragment target;

  @UiThread
  public SpecialZoneGradeFragment_ViewBinding(SpecialZoneGradeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type.
    target.srlZoneGrade = Utils.findRequiredViewAsType(source, R.id.srl_zone_grade, "field 'srlZoneGrade'", SmartRefreshLayout.class);
    target.rvZoneGrade = Utils.findRequiredViewAsType(source, R.id.rv_zone_grade, "field 'rvZoneGrade'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialZoneGradeFragment target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlZoneGrade = null;
    target.rvZoneGrade = null;
  }
}
