/*
 * Binds the five text fields of the large-trade detail row holder to views in an inflated row by
 * resource id, and nulls them on unbind. Each lookup is required, so a missing id or non-TextView
 * child fails at bind time.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballDetailBigAmountDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; cleared to null by unbind, which guards against repeated calls.
   */
  private FootballDetailBigAmountDataAdapter.ViewHolder target;

  @UiThread
  public FootballDetailBigAmountDataAdapter$ViewHolder_ViewBinding(
      FootballDetailBigAmountDataAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTradeAmount = Utils.findRequiredViewAsType(source, R.id.tv_trade_amount, "field 'tvTradeAmount'", TextView.class);
    target.tvTradeRate = Utils.findRequiredViewAsType(source, R.id.tv_trade_rate, "field 'tvTradeRate'", TextView.class);
    target.tvTradePrice = Utils.findRequiredViewAsType(source, R.id.tv_trade_price, "field 'tvTradePrice'", TextView.class);
    target.tvTradeTime = Utils.findRequiredViewAsType(source, R.id.tv_trade_time, "field 'tvTradeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailBigAmountDataAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTradeAmount = null;
    target.tvTradeRate = null;
    target.tvTradePrice = null;
    target.tvTradeTime = null;
  }
}
