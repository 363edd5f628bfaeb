/*
 * Binds and releases the forecast tab's five annotated views. The constructor stores the target
 * and looks up each id in the inflated view with findRequiredViewAsType, which throws when a view
 * is missing or has another type. unbind nulls the target on its first call and then sets every
 * field back to null. A second call therefore throws IllegalStateException.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomListView;

public class FootballDetailForecastFragment_ViewBinding implements Unbinder {
  private FootballDetailForecastFragment target;

  @UiThread
  public FootballDetailForecastFragment_ViewBinding(FootballDetailForecastFragment target,
      View source) {
    this.target = target;

    target.lvForecastPlaying = Utils.findRequiredViewAsType(source, R.id.lv_forecast_playing, "field 'lvForecastPlaying'", CustomListView.class);
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
    target.tvActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tvActivityDesc'", TextView.class);
    target.tvJoinActivity = Utils.findRequiredViewAsType(source, R.id.tv_join_activity, "field 'tvJoinActivity'", TextView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailForecastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvForecastPlaying = null;
    target.ivActivity = null;
    target.tvActivityDesc = null;
    target.tvJoinActivity = null;
    target.llActivity = null;
  }
}
