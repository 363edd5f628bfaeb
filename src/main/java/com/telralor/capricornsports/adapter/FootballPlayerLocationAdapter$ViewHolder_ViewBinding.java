/*
 * Binds and releases the single LinearLayout field of FootballPlayerLocationAdapter.ViewHolder.
 * The constructor, reached through ButterKnife.bind, looks up ll_player_container and throws if it
 * is missing or is not a LinearLayout. unbind nulls the field, and it fails on a second call.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballPlayerLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootballPlayerLocationAdapter.ViewHolder target;

  @UiThread
  public FootballPlayerLocationAdapter$ViewHolder_ViewBinding(FootballPlayerLocationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llPlayerContainer = Utils.findRequiredViewAsType(source, R.id.ll_player_container, "field 'llPlayerContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballPlayerLocationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPlayerContainer = null;
  }
}
