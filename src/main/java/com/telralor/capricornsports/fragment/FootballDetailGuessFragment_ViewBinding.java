/*
 * Binds lvFootballGuess in FootballDetailGuessFragment to the view with id lv_football_guess,
 * failing at once if that view is missing. unbind nulls the field again.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomListView;

public class FootballDetailGuessFragment_ViewBinding implements Unbinder {
  private FootballDetailGuessFragment target;

  @UiThread
  public FootballDetailGuessFragment_ViewBinding(FootballDetailGuessFragment target, View source) {
    this.target = target;

    target.lvFootballGuess = Utils.findRequiredViewAsType(source, R.id.lv_football_guess, "field 'lvFootballGuess'", CustomListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailGuessFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFootballGuess = null;
  }
}
