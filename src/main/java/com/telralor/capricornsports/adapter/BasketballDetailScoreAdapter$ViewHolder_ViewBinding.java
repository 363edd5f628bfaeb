/*
 * Looks up the single split-percent bar of BasketballDetailScoreAdapter.ViewHolder when
 * ButterKnife.bind runs, and clears it again in unbind.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.LeftRightSplitPercentView;

public class BasketballDetailScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BasketballDetailScoreAdapter.ViewHolder target;

  @UiThread
  public BasketballDetailScoreAdapter$ViewHolder_ViewBinding(
      BasketballDetailScoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no spv_score view, or if that view is not a LeftRightSplitPercentView.
    target.spvScore = Utils.findRequiredViewAsType(source, R.id.spv_score, "field 'spvScore'", LeftRightSplitPercentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballDetailScoreAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spvScore = null;
  }
}
