/*
 * Binds the single LeftRightPercentView field of the goals row holder to the view with id
 * pv_score, and nulls it on unbind. The lookup fails at once if that view is missing or is of
 * another type. A second unbind throws, because the first one clears the target.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.LeftRightPercentView;

public class FootballDetailScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootballDetailScoreAdapter.ViewHolder target;

  @UiThread
  public FootballDetailScoreAdapter$ViewHolder_ViewBinding(FootballDetailScoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pvScore = Utils.findRequiredViewAsType(source, R.id.pv_score, "field 'pvScore'", LeftRightPercentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailScoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvScore = null;
  }
}
