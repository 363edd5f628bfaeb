/*
 * Looks up the navigation row's five views by id and stores them in the ViewHolder's fields, then
 * clears them again on unbind.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class NavigationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NavigationAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from the source view.
   * Typed fields also throw if the view is not of the expected class, so the layout and the holder
   * must stay in step.
   */
  @UiThread
  public NavigationAdapter$ViewHolder_ViewBinding(NavigationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.vRedPoint = Utils.findRequiredView(source, R.id.v_red_point, "field 'vRedPoint'");
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    target.tvNavigation = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationAdapter.ViewHolder target = this.target;
    // Unbinding works only once: target is cleared first, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llData = null;
    target.vRedPoint = null;
    target.ivNavigation = null;
    target.tvNavigation = null;
    target.ivCenter = null;
  }
}
