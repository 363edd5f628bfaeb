/*
 * Looks up the three text views of a red packet row, assigns them to the holder, and clears them
 * again on unbind. ButterKnife.bind finds this class by the holder's class name plus _ViewBinding,
 * so the two names must change together.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class HomeRedPacketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRedPacketAdapter.ViewHolder holder;

  @UiThread
  public HomeRedPacketAdapter$ViewHolder_ViewBinding(HomeRedPacketAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is missing from the layout, and the quoted field
    // name appears in that error.
    holder.tvRedPacketTitle = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_title, "field 'tvRedPacketTitle'", TextView.class);
    holder.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
    holder.tvRedPacketDesc = Utils.findRequiredViewAsType(source, R.id.tv_red_packet_desc, "field 'tvRedPacketDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRedPacketAdapter.ViewHolder holder = this.holder;
    // A second unbind throws instead of quietly doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvRedPacketTitle = null;
    holder.tvValidDate = null;
    holder.tvRedPacketDesc = null;
  }
}
