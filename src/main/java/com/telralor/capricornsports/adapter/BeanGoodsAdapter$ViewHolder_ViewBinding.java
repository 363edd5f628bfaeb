/*
 * Connects BeanGoodsAdapter.ViewHolder to its goods row: the constructor finds the frame, the tag
 * image and three text views for the name and prices, and unbind releases them.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class BeanGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BeanGoodsAdapter.ViewHolder target;

  @UiThread
  public BeanGoodsAdapter$ViewHolder_ViewBinding(BeanGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both presence and type, so fl_item must be a FrameLayout and iv_tag an
    // ImageView in the row layout, or binding throws.
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeanGoodsAdapter.ViewHolder target = this.target;
    // Once the holder is unbound, the target is null and any further unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.flItem = null;
    target.ivTag = null;
    target.tvTicketName = null;
    target.tvDiscountPrice = null;
    target.tvOriginalPrice = null;
  }
}
