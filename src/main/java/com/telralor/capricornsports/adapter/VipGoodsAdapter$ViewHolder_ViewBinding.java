/*
 * Connects the five views of a VIP goods row to a VipGoodsAdapter.ViewHolder and clears them
 * again. The constructor fills each field by id from the row view and fails with the field name if
 * a view is missing. unbind nulls the holder reference and every field, and a second call throws
 * because the reference is already null.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class VipGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipGoodsAdapter.ViewHolder target;

  @UiThread
  public VipGoodsAdapter$ViewHolder_ViewBinding(VipGoodsAdapter.ViewHolder target, View source) {
    // The holder is kept so unbind can clear the same fields later.
    this.target = target;

    target.tvGoodsDate = Utils.findRequiredViewAsType(source, R.id.tv_goods_date, "field 'tvGoodsDate'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsInitialPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_initial_price, "field 'tvGoodsInitialPrice'", TextView.class);
    target.tvOpenVip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
    target.tvGoodsTag = Utils.findRequiredViewAsType(source, R.id.tv_goods_tag, "field 'tvGoodsTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipGoodsAdapter.ViewHolder target = this.target;
    // The check relies on the reference being nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsDate = null;
    target.tvGoodsPrice = null;
    target.tvGoodsInitialPrice = null;
    target.tvOpenVip = null;
    target.tvGoodsTag = null;
  }
}
