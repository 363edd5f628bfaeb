/*
 * Connects the five TextView fields of FootballPlayerHurtAdapter.ViewHolder to the views of one
 * row, and releases them. Its constructor, run through ButterKnife.bind, fills each field by id.
 * unbind nulls those fields and the target, and throws if it is called twice.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballPlayerHurtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootballPlayerHurtAdapter.ViewHolder target;

  @UiThread
  public FootballPlayerHurtAdapter$ViewHolder_ViewBinding(FootballPlayerHurtAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_player_position is absent from source or is not a TextView. The same holds for
    // each following lookup, with the quoted field name used in the message.
    target.tvPlayerPosition = Utils.findRequiredViewAsType(source, R.id.tv_player_position, "field 'tvPlayerPosition'", TextView.class);
    target.tvPlayerName = Utils.findRequiredViewAsType(source, R.id.tv_player_name, "field 'tvPlayerName'", TextView.class);
    target.tvPlayerMark = Utils.findRequiredViewAsType(source, R.id.tv_player_mark, "field 'tvPlayerMark'", TextView.class);
    target.tvPlayerStatus = Utils.findRequiredViewAsType(source, R.id.tv_player_status, "field 'tvPlayerStatus'", TextView.class);
    target.tvPlayerShow = Utils.findRequiredViewAsType(source, R.id.tv_player_show, "field 'tvPlayerShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballPlayerHurtAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlayerPosition = null;
    target.tvPlayerName = null;
    target.tvPlayerMark = null;
    target.tvPlayerStatus = null;
    target.tvPlayerShow = null;
  }
}
