/*
 * Looks up each bound view of MainForecastFragment in the inflated layout by id and assigns it to
 * the fragment's field. unbind clears all of those fields again and may run only once.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainForecastFragment_ViewBinding implements Unbinder {
  private MainForecastFragment target;

  /**
   * Each lookup is required, so a layout that lacks one of these ids, or holds a view of the wrong
   * type, fails here at bind time.
   */
  @UiThread
  public MainForecastFragment_ViewBinding(MainForecastFragment target, View source) {
    this.target = target;

    target.srlFootball = Utils.findRequiredViewAsType(source, R.id.srl_football, "field 'srlFootball'", SmartRefreshLayout.class);
    target.rvFootball = Utils.findRequiredViewAsType(source, R.id.rv_football, "field 'rvFootball'", RecyclerView.class);
    target.ivFloatBottom = Utils.findRequiredViewAsType(source, R.id.iv_float_bottom, "field 'ivFloatBottom'", ImageView.class);
    target.vCloseBottom = Utils.findRequiredView(source, R.id.v_close_bottom, "field 'vCloseBottom'");
    target.flFloatBottom = Utils.findRequiredViewAsType(source, R.id.fl_float_bottom, "field 'flFloatBottom'", FrameLayout.class);
    target.ivFloatRight = Utils.findRequiredViewAsType(source, R.id.iv_float_right, "field 'ivFloatRight'", ImageView.class);
    target.ivCloseRight = Utils.findRequiredViewAsType(source, R.id.iv_close_right, "field 'ivCloseRight'", ImageView.class);
    target.flFloatRight = Utils.findRequiredViewAsType(source, R.id.fl_float_right, "field 'flFloatRight'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainForecastFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of passing silently;
    // afterwards every bound field of the fragment is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlFootball = null;
    target.rvFootball = null;
    target.ivFloatBottom = null;
    target.vCloseBottom = null;
    target.flFloatBottom = null;
    target.ivFloatRight = null;
    target.ivCloseRight = null;
    target.flFloatRight = null;
  }
}
