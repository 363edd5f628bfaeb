/*
 * Looks up the icon and the two text views of a "me" menu row, assigns them to the holder, and
 * clears them on unbind. ButterKnife.bind finds this class through the holder's class name, so
 * renaming one means renaming the other.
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

public class MainMeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainMeAdapter.ViewHolder holder;

  @UiThread
  public MainMeAdapter$ViewHolder_ViewBinding(MainMeAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if its id is missing from item_main_me.
    holder.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    holder.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    holder.tvItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_desc, "field 'tvItemDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMeAdapter.ViewHolder holder = this.holder;
    // Unbinding twice throws, because the holder reference is already null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivItem = null;
    holder.tvItemName = null;
    holder.tvItemDesc = null;
  }
}
