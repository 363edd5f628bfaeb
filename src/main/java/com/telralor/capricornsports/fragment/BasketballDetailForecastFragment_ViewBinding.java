/*
 * Connects BasketballDetailForecastFragment's five annotated view fields to views in a given
 * layout, and clears them again on unbind.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomListView;

public class BasketballDetailForecastFragment_ViewBinding implements Unbinder {
  private BasketballDetailForecastFragment target;

  @UiThread
  public BasketballDetailForecastFragment_ViewBinding(BasketballDetailForecastFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so the layout must contain all five.
    target.lvForecastPlaying = Utils.findRequiredViewAsType(source, R.id.lv_forecast_playing, "field 'lvForecastPlaying'", CustomListView.class);
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
    target.tvActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
    target.tvJoinActivity = Utils.findRequiredViewAsType(source, R.id.tv_join_activity, "field 'tvJoinActivity'", TextView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballDetailForecastFragment target = this.target;
    // Repeat calls throw, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's hold on the old view hierarchy. The header view
    // built in code is not part of this binding and is not cleared here.
    target.lvForecastPlaying = null;
    target.ivActivity = null;
    target.tvActivityDesc = null;
    target.tvJoinActivity = null;
    target.llActivity = null;
  }
}
