/*
 * Fills the two bar views and three text views of ComparisonPlayerAdapter.ViewHolder from a row,
 * and empties them again in unbind.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class ComparisonPlayerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComparisonPlayerAdapter.ViewHolder target;

  @UiThread
  public ComparisonPlayerAdapter$ViewHolder_ViewBinding(
      ComparisonPlayerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The bar views use findRequiredView without a type because the holder declares them as plain
    // View. The text views are also checked to be TextView.
    target.vLeft = Utils.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvMid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'tvMid'", TextView.class);
    target.vRight = Utils.findRequiredView(source, R.id.v_right, "field 'vRight'");
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComparisonPlayerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulls the target before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLeft = null;
    target.tvLeft = null;
    target.tvMid = null;
    target.vRight = null;
    target.tvRight = null;
  }
}
