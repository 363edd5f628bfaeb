/*
 * Finds the option cell's container and its name and odds text views in the inflated layout,
 * stores them in the holder, and nulls them on unbind. The holder's ButterKnife.bind call reaches
 * this class by its name. Each lookup fails if the layout lacks its id. Calling unbind twice
 * throws, because target is cleared first.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballDetailGuessSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootballDetailGuessSelectAdapter.ViewHolder target;

  @UiThread
  public FootballDetailGuessSelectAdapter$ViewHolder_ViewBinding(
      FootballDetailGuessSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    target.tvSelectOdds = Utils.findRequiredViewAsType(source, R.id.tv_select_odds, "field 'tvSelectOdds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailGuessSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvSelectName = null;
    target.tvSelectOdds = null;
  }
}
