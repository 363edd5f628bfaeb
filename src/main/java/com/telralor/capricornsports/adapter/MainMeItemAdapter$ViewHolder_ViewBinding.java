/*
 * Butter Knife view binding for MainMeItemAdapter.ViewHolder: the constructor looks up the icon
 * and name views in the row and stores them on the holder, and unbind later clears them. Each
 * binding object can be unbound once.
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

public class MainMeItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMeItemAdapter.ViewHolder holder;

  @UiThread
  public MainMeItemAdapter$ViewHolder_ViewBinding(MainMeItemAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without iv_item fails at bind time. The quoted field name appears only in that error
    // message.
    holder.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    holder.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMeItemAdapter.ViewHolder holder = this.holder;
    // A second unbind call lands here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference first makes any later unbind call fail the null check above.
    this.holder = null;

    holder.ivItem = null;
    holder.tvItemName = null;
  }
}
