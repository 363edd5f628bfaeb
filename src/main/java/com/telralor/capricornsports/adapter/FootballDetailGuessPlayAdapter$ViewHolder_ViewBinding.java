/*
 * Looks up the three views of a guess-play row in the inflated item layout and stores them in the
 * holder's fields, then clears those fields again on unbind. ButterKnife.bind in the holder's
 * constructor reaches this class by its name, so this constructor runs once for each newly
 * inflated row, before the adapter reads the fields.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomGridView;

public class FootballDetailGuessPlayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootballDetailGuessPlayAdapter.ViewHolder target;

  @UiThread
  public FootballDetailGuessPlayAdapter$ViewHolder_ViewBinding(
      FootballDetailGuessPlayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPlayName = Utils.findRequiredViewAsType(source, R.id.tv_play_name, "field 'tvPlayName'", TextView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.gvGuessPlay = Utils.findRequiredViewAsType(source, R.id.gv_guess_play, "field 'gvGuessPlay'", CustomGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailGuessPlayAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlayName = null;
    target.tvSelectNum = null;
    target.gvGuessPlay = null;
  }
}
