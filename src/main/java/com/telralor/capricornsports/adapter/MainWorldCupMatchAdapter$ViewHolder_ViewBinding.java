/*
 * Butter Knife view binding for MainWorldCupMatchAdapter.ViewHolder. The constructor finds the
 * seven score-table views in a row and assigns them to the holder. unbind nulls those fields and
 * detaches the holder. A second unbind throws IllegalStateException.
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

public class MainWorldCupMatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainWorldCupMatchAdapter.ViewHolder holder;

  @UiThread
  public MainWorldCupMatchAdapter$ViewHolder_ViewBinding(MainWorldCupMatchAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the id is absent from the row layout or the view has the wrong class,
    // so a layout change that drops one of these ids fails when the row is first bound. The quoted
    // string is used only in that message.
    holder.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    holder.ivCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'ivCountry'", ImageView.class);
    holder.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    holder.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    holder.tvHandicap = Utils.findRequiredViewAsType(source, R.id.tv_handicap, "field 'tvHandicap'", TextView.class);
    holder.tvBallDesc = Utils.findRequiredViewAsType(source, R.id.tv_ball_desc, "field 'tvBallDesc'", TextView.class);
    holder.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWorldCupMatchAdapter.ViewHolder holder = this.holder;
    // The binding is single-use, and this guard is what reports a repeated unbind.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is cleared before the fields, so the guard above trips on any later
    // call.
    this.holder = null;

    holder.tvRank = null;
    holder.ivCountry = null;
    holder.tvCountry = null;
    holder.tvResult = null;
    holder.tvHandicap = null;
    holder.tvBallDesc = null;
    holder.tvIntegral = null;
  }
}
