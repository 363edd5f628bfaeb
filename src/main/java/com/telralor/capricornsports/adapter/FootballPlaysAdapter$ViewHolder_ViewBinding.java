/*
 * Fills and clears the tag TextView, the area ImageView and the area name TextView of
 * FootballPlaysAdapter.ViewHolder. ButterKnife.bind runs the constructor, which finds each view by
 * id and throws when one is missing or of another type. unbind nulls the three fields, and it
 * throws if the bindings were already cleared.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballPlaysAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootballPlaysAdapter.ViewHolder target;

  @UiThread
  public FootballPlaysAdapter$ViewHolder_ViewBinding(FootballPlaysAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // iv_area must be an ImageView, unlike the two TextViews around it.
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballPlaysAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.ivArea = null;
    target.tvAreaName = null;
  }
}
