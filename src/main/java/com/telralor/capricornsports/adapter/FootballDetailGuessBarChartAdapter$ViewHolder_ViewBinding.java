/*
 * Binds the play name, hit-description text and bar container fields of the guess bar-chart row
 * holder by resource id, and nulls them on unbind. Each lookup is required and type-checked when
 * the binding is made.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballDetailGuessBarChartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind to flag that the bindings are gone.
   */
  private FootballDetailGuessBarChartAdapter.ViewHolder target;

  @UiThread
  public FootballDetailGuessBarChartAdapter$ViewHolder_ViewBinding(
      FootballDetailGuessBarChartAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPlayName = Utils.findRequiredViewAsType(source, R.id.tv_play_name, "field 'tvPlayName'", TextView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.llBarChartContainer = Utils.findRequiredViewAsType(source, R.id.ll_bar_chart_container, "field 'llBarChartContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailGuessBarChartAdapter.ViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlayName = null;
    target.tvSelectNum = null;
    target.llBarChartContainer = null;
  }
}
